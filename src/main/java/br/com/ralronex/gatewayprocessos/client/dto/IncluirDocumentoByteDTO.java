/*
 * Carries a document as raw bytes together with the target process number and file name. Bean
 * Validation rejects a null idEntidade or arquivo and a blank numeroProcesso or nomeArquivo.
 * Lombok generates the accessors except the two getters written here, which wrap their values in
 * Optional.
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
 * gestão de processos usando array de bytes.
 *
 */
@Data @NoArgsConstructor
public class IncluirDocumentoByteDTO {

	@NotNull
	private Long idEntidade;
	@NotBlank
	private String numeroProcesso;
	@NotNull
	private byte[] arquivo;
	@NotBlank
	private String nomeArquivo;
	private Long idTipoArquivo;
	private UUID idSetor;
	private LocalDate data;
	private String unidadeSei;
	private String idSerieSEI;
	private String numeroArquivo;
	private String nomeArvore;

	/**
	 * The setter stays a plain String setter, so a caller may store null and gets Optional.empty()
	 * back.
	 */
	public Optional<String> getNumeroArquivo() {
		return Optional.ofNullable(numeroArquivo);
	}

	public Optional<String> getNomeArvore() {
		return Optional.ofNullable(nomeArvore);
	}


}
