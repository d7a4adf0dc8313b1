package br.com.ralronex.gatewayprocessos.client.dto;

import java.time.ZonedDateTime;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals/hashCode, a no-arg constructor, an all-args
 * constructor in field declaration order and a builder, so reordering fields changes the all-args
 * constructor signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class StatusOperacaoDTO {

    /**
     * Every field is a nullable wrapper type, so a builder call that omits a field leaves it null,
     * never zero.
     */
    private UUID idOperacao;

    /**
     * Status atual da operação
     */
    private String status;

    /**
     * ID da entidade criada
     */
    private Long idEntidade;

    /**
     * Número do processo
     */
    private String numeroProcesso;

    /**
     * Nome do arquivo original
     */
    private String nomeArquivo;

    /**
     * Data/hora de criação
     */
    private ZonedDateTime dataCriacao;

    /**
     * Data/hora de início do processamento
     */
    private ZonedDateTime dataInicioProcessamento;

    /**
     * Data/hora de conclusão
     */
    private ZonedDateTime dataConclusao;

    /**
     * Duração do processamento em segundos
     */
    private Integer duracaoSegundos;

    /**
     * Duração formatada
     */
    private String duracaoFormatada;

    /**
     * Dados do resultado
     */
    private NovoDocumentoDTO resultado;

    /**
     * Mensagem de erro
     */
    private String mensagemErro;
}
