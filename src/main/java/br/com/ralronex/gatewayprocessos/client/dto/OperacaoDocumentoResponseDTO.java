/*
 * Reports the state of a document operation identified by idOperacao, with its status, a message
 * and the new document data in resultado, and Lombok supplies accessors, both constructors and a
 * builder.
 */
package br.com.ralronex.gatewayprocessos.client.dto;

import br.com.ralronex.gatewayprocessos.client.enums.StatusOperacao;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO para consultas de status da operação
 *
 */
@Data @NoArgsConstructor @AllArgsConstructor @Builder
public class OperacaoDocumentoResponseDTO {

	private UUID idOperacao;
	private StatusOperacao status;
	private String mensagem;
	private NovoDocumentoDTO resultado;
}
