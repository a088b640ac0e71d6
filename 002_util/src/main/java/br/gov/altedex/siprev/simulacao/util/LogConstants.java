/*
 * Holds message templates for the logger. Each {} marks a placeholder that is filled in order from
 * the log call's arguments.
 */
package br.gov.altedex.siprev.simulacao.util;

public final class LogConstants {

	
	/**
	 * Takes exactly four arguments. Calls with fewer leave placeholders unfilled.
	 */
	public static final String PARAMETRO_DE_ENTRADA = "parâmetros de entrada: {} {} {} {}";
	public static final String PARAMETRO_DE_SAIDA = "parâmetro de saída: {}";
	public static final String ERRO = "erro: {}; msg: {}";
	public static final String CAPTURA = "captura_excecao: {}; msg: {}";
	
	private LogConstants() {

	}
}
