package br.com.ralronex.gatewayprocessos.client.feign;

import br.com.ralronex.gatewayprocessos.client.dto.IncluirDocumentoByteDTO;
import br.com.ralronex.gatewayprocessos.client.dto.OperacaoDocumentoResponseDTO;
import br.com.ralronex.gatewayprocessos.client.dto.StatusOperacaoDTO;

import java.util.UUID;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The base URL comes from the ralronex.gateway-processos-api property and falls back to localhost
 * port 8095 when it is unset; the fixed path suffix is always appended.
 */
@FeignClient(
		name = "documentos-sei-async",
		url = "${ralronex.gateway-processos-api:http://localhost:8095}/gateway-processos-api/api/documentos-sei/async"
)
public interface DocumentoSEIAsyncFeignClient {

	/**
	 * Submits the document and returns an operation response; the idOperacao it carries can be
	 * passed to consultarStatus to poll.
	 */
	@PostMapping
	OperacaoDocumentoResponseDTO incluirDocumentoAsync(
			@RequestBody @Valid IncluirDocumentoByteDTO dto);

	@GetMapping("/{idOperacao}")
	StatusOperacaoDTO consultarStatus(@PathVariable(name = "idOperacao") UUID idOperacao);
}
