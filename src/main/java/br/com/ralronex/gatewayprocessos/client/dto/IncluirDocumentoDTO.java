/*
 * Describes a document to attach to a process by referencing an existing file through idArquivo
 * rather than sending its bytes. Unlike the byte variant, idTipoArquivo and idSetor are required
 * here, and data may be null.
 */
package br.com.ralronex.gatewayprocessos.client.dto;

import java.time.LocalDate;
import java.util.Optional;
import java.util.UUID;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Classe DTO para incluir documentos em sistema de
 * gestão de processos.
 *
 */
@Data @NoArgsConstructor
public class IncluirDocumentoDTO {

	@NotNull
	private Long idEntidade;
	@NotBlank
	private String numeroProcesso;
	@NotNull
	private Long idArquivo;
	@NotNull
	private Long idTipoArquivo;
	@NotNull
	private UUID idSetor;
	private LocalDate data;
	private String numeroArquivo;
	private String nomeArvore;

	/**
	 * Lombok skips its own getter when this one exists, so callers get Optional.empty() instead of
	 * null.
	 */
	public Optional<String> getNumeroArquivo() {
		return Optional.ofNullable(numeroArquivo);
	}

	public Optional<String> getNomeArvore() {
		return Optional.ofNullable(nomeArvore);
	}


}
