/*
 * Checks with a Bean Validation validator that an empty instance of each request DTO is rejected
 * on exactly its required fields.
 */
package br.com.ralronex.gatewayprocessos.client.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

/**
 * Regras de validação dos DTOs de requisição: uma requisição vazia é recusada
 * exatamente nos seus campos obrigatórios.
 *
 */
class ValidacaoDTOTest {

	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	@Test
	void requisicaoVaziaRecusadaNosCamposObrigatorios() {
		// Set equality means that adding a required field, or making one optional, fails this test
		// until the expected set is updated.
		assertEquals(Set.of("idEntidade", "numeroProcesso", "idArquivo", "idTipoArquivo", "idSetor"),
				camposRecusados(new IncluirDocumentoDTO()));
		assertEquals(Set.of("idEntidade", "numeroProcesso", "arquivo", "nomeArquivo"),
				camposRecusados(new IncluirDocumentoByteDTO()));
		assertEquals(Set.of("idEntidade", "numeroProtocolo", "descricao"),
				camposRecusados(new IncluirAndamentoDTO()));
	}

	private Set<String> camposRecusados(Object dto) {
		// Each property path here is a bare field name. The set merges several violations on one
		// field into a single entry.
		return validator.validate(dto).stream()
				.map(violacao -> violacao.getPropertyPath().toString())
				.collect(Collectors.toSet());
	}
}
