package br.com.ralronex.gatewayprocessos.client.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO com os dados do documento criado no SEI
 *
 */
@Data @NoArgsConstructor @AllArgsConstructor @Builder
public class NovoDocumentoDTO {

	private Long idDocumento;
	private String numeroDocumento;
}
