/*
 * Six magistério kinds for RGPS periods, including NAO for none.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

public enum EnumTipoDeMagisterioRegimeGeralContagem {
	
	NAO,
	INFANTIL,
	FUNDAMENTAL,
	MEDIO,
	LEI_11301_2006,
	SUPERIOR;
}
