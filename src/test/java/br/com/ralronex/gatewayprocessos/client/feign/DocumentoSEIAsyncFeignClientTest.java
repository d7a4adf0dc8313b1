/*
 * Runs the Feign client, which Exemplo's @EnableFeignClients enables, against
 * GatewayProcessosApiStub in one Spring Boot context on a random port. Both tests go through
 * Exemplo.enviar. One sends two files and polls each to completion. The other expects a blank
 * process number to be answered with HTTP 400.
 */
package br.com.ralronex.gatewayprocessos.client.feign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.ralronex.gatewayprocessos.client.dto.StatusOperacaoDTO;
import br.com.ralronex.gatewayprocessos.exemplo.Exemplo;
import br.com.ralronex.gatewayprocessos.stub.GatewayProcessosApiStub;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import feign.FeignException;

/**
 * Envio e consulta de documentos pelo cliente Feign, habilitado como no Exemplo, contra o
 * substituto do gateway-processos-api numa porta aleatória.
 *
 */
@SpringBootTest(classes = { GatewayProcessosApiStub.class, Exemplo.class },
		webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
		properties = "ralronex.gateway-processos-api=http://localhost:${local.server.port}")
class DocumentoSEIAsyncFeignClientTest {

	// Requests from this client reach the context's own server because the test sets
	// ralronex.gateway-processos-api to localhost at the random port.
	@Autowired
	private DocumentoSEIAsyncFeignClient client;

	@Test
	void enviaEConsultaAteConcluir(@TempDir Path pasta) throws Exception {
		StatusOperacaoDTO primeiro = Exemplo.enviar(client, Files.write(pasta.resolve("a.pdf"), new byte[] { 1 }), "0001/2026");
		StatusOperacaoDTO segundo = Exemplo.enviar(client, Files.write(pasta.resolve("b.txt"), new byte[] { 2 }), "0002/2026");

		assertEquals("COMPLETED", primeiro.getStatus());
		assertEquals("0001/2026", primeiro.getNumeroProcesso());
		assertEquals("a.pdf", primeiro.getNomeArquivo());
		assertEquals("COMPLETED", segundo.getStatus());
		assertEquals("0002/2026", segundo.getNumeroProcesso());
		assertEquals("b.txt", segundo.getNomeArquivo());
		// The stub numbers documents from one shared counter, so the two operations get different
		// idDocumento values, for example 1 then 2.
		assertNotEquals(primeiro.getResultado().getIdDocumento(), segundo.getResultado().getIdDocumento());
	}

	@Test
	void recusaNumeroProcessoEmBranco(@TempDir Path pasta) throws Exception {
		Path arquivo = Files.write(pasta.resolve("a.pdf"), new byte[] { 1 });
		// The blank number fails validation of the request body, Spring answers 400, and Feign's
		// default error decoder raises FeignException.BadRequest for that status.
		assertThrows(FeignException.BadRequest.class, () -> Exemplo.enviar(client, arquivo, " "));
	}
}
