/*
 * Holds the input for adding a progress entry: idEntidade, numeroProtocolo and descricao are
 * checked by Bean Validation, while idSetor and unidadeSei are optional.
 */
package br.com.ralronex.gatewayprocessos.client.dto;

import java.util.UUID;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO contendo dados para inclusão de andamento.
 *
 */
@Data @NoArgsConstructor
public class IncluirAndamentoDTO {

	private UUID idSetor;
	private String unidadeSei;
	@NotNull
	private Long idEntidade;
	@NotBlank
	private String numeroProtocolo;
	@NotBlank
	private String descricao;
}
