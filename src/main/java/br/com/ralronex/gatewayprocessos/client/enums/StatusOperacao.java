/*
 * Defines the three possible status values for an operation.
 */
package br.com.ralronex.gatewayprocessos.client.enums;

public enum StatusOperacao {

	PENDING,
	COMPLETED,
	FAILED
}
