/*
 * Shows how a caller uses the library. A non-web Spring context supplies the Feign client. enviar
 * posts a file as a byte-array document, then polls the operation until its status is no longer
 * PENDING. main takes the file path and process number from the command line and prints the final
 * status.
 */
package br.com.ralronex.gatewayprocessos.exemplo;

import br.com.ralronex.gatewayprocessos.client.dto.IncluirDocumentoByteDTO;
import br.com.ralronex.gatewayprocessos.client.dto.StatusOperacaoDTO;
import br.com.ralronex.gatewayprocessos.client.enums.StatusOperacao;
import br.com.ralronex.gatewayprocessos.client.feign.DocumentoSEIAsyncFeignClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Exemplo de uso da biblioteca: envia o arquivo do primeiro argumento ao processo do segundo
 * e consulta a operação até que deixe de estar pendente.
 *
 */
@SpringBootApplication
@EnableFeignClients(clients = DocumentoSEIAsyncFeignClient.class)
public class Exemplo {

	public static void main(String[] args) throws Exception {
		// WebApplicationType.NONE starts no embedded server, so the context only builds beans such
		// as the Feign client.
		DocumentoSEIAsyncFeignClient client = new SpringApplicationBuilder(Exemplo.class)
				.web(WebApplicationType.NONE).run(args).getBean(DocumentoSEIAsyncFeignClient.class);
		System.out.println(enviar(client, Path.of(args[0]), args[1]));
		System.exit(0);
	}

	public static StatusOperacaoDTO enviar(DocumentoSEIAsyncFeignClient client, Path arquivo,
			String numeroProcesso) throws Exception {
		IncluirDocumentoByteDTO dto = new IncluirDocumentoByteDTO();
		dto.setIdEntidade(1L);
		dto.setNumeroProcesso(numeroProcesso);
		// The whole file is read into memory. nomeArquivo is only the last path element, so
		// /tmp/x/a.pdf gives "a.pdf".
		dto.setArquivo(Files.readAllBytes(arquivo));
		dto.setNomeArquivo(arquivo.getFileName().toString());
		UUID idOperacao = client.incluirDocumentoAsync(dto).getIdOperacao();
		StatusOperacaoDTO status = client.consultarStatus(idOperacao);
		// Status is compared as text with the enum's name, so any other value, including null,
		// ends the loop. Queries repeat every 200 ms for as long as PENDING comes back.
		while (StatusOperacao.PENDING.name().equals(status.getStatus())) {
			Thread.sleep(200);
			status = client.consultarStatus(idOperacao);
		}
		return status;
	}
}
