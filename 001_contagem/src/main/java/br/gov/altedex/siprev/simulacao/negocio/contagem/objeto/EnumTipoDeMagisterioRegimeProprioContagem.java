/*
 * Five magistério kinds for RPPS use; unlike the RGPS enum, it has no NAO constant.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

public enum EnumTipoDeMagisterioRegimeProprioContagem {

	INFANTIL,
	FUNDAMENTAL,
	MEDIO,
	LEI_11301_2006,
	SUPERIOR;
}
