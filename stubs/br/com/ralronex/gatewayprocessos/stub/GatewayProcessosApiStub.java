package br.com.ralronex.gatewayprocessos.stub;

import br.com.ralronex.gatewayprocessos.client.dto.IncluirDocumentoByteDTO;
import br.com.ralronex.gatewayprocessos.client.dto.NovoDocumentoDTO;
import br.com.ralronex.gatewayprocessos.client.dto.OperacaoDocumentoResponseDTO;
import br.com.ralronex.gatewayprocessos.client.dto.StatusOperacaoDTO;
import br.com.ralronex.gatewayprocessos.client.enums.StatusOperacao;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.validation.Valid;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Substituto (stand-in) do servidor gateway-processos-api, que não está disponível: serve só o que
 * o DocumentoSEIAsyncFeignClient chama, guarda as operações em memória e as conclui em segundo plano.
 * Sozinho, escuta na porta 8095, o padrão do cliente.
 */
@SpringBootApplication
@RestController
@RequestMapping("/gateway-processos-api/api/documentos-sei/async")
public class GatewayProcessosApiStub {

	private final Map<UUID, StatusOperacaoDTO> operacoes = new ConcurrentHashMap<>();
	private final AtomicLong contadorDocumentos = new AtomicLong();

	public static void main(String[] args) {
		new SpringApplicationBuilder(GatewayProcessosApiStub.class).properties("server.port=8095").run(args);
	}

	@PostMapping
	public OperacaoDocumentoResponseDTO incluirDocumentoAsync(@RequestBody @Valid IncluirDocumentoByteDTO dto) {
		UUID idOperacao = UUID.randomUUID();
		StatusOperacaoDTO.StatusOperacaoDTOBuilder operacao = StatusOperacaoDTO.builder()
				.idOperacao(idOperacao)
				.idEntidade(dto.getIdEntidade())
				.numeroProcesso(dto.getNumeroProcesso())
				.nomeArquivo(dto.getNomeArquivo())
				.dataCriacao(ZonedDateTime.now());
		operacoes.put(idOperacao, operacao.status(StatusOperacao.PENDING.name()).build());
		CompletableFuture.runAsync(() -> {
			ZonedDateTime inicio = ZonedDateTime.now();
			long idDocumento = contadorDocumentos.incrementAndGet();
			NovoDocumentoDTO documento = new NovoDocumentoDTO(idDocumento, String.format("%07d", idDocumento));
			ZonedDateTime conclusao = ZonedDateTime.now();
			Duration duracao = Duration.between(inicio, conclusao);
			operacoes.put(idOperacao, operacao
					.dataInicioProcessamento(inicio)
					.resultado(documento)
					.dataConclusao(conclusao)
					.duracaoSegundos((int) duracao.toSeconds())
					.duracaoFormatada(String.format("%02d:%02d:%02d",
							duracao.toHours(), duracao.toMinutesPart(), duracao.toSecondsPart()))
					.status(StatusOperacao.COMPLETED.name())
					.build());
		});
		return new OperacaoDocumentoResponseDTO(idOperacao, StatusOperacao.PENDING,
				"Operação registrada; consulte o status pelo idOperacao", null);
	}

	@GetMapping("/{idOperacao}")
	public ResponseEntity<StatusOperacaoDTO> consultarStatus(@PathVariable UUID idOperacao) {
		return ResponseEntity.of(Optional.ofNullable(operacoes.get(idOperacao)));
	}
}
