/*
 * Fixed set of five time-counting kinds, used by period and vinculo objects.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

public enum EnumTipoDeContagemDeTempoContagem {

	GERAL,
	PROFESSOR,
	MAGISTRADO,
	MEMBRO_DO_MINISTERIO_PUBLICO,
	MEMBRO_DO_TRIBUNAL_DE_CONTAS;
}
