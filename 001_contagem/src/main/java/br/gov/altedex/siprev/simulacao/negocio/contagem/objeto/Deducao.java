/*
 * Immutable holder for a start date, an end date and an Integer day count, set once in the
 * constructor. Both dates pass through DateUtil.copiaData on the way in and on the way out.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.Date;

public class Deducao {

	private final Date inicio;
	private final Date fim;
	/**
	 * Stored as passed with no check, so it may be null or disagree with the two dates.
	 */
	private final Integer totalDiasADeduzir;
	
	public Deducao(final Date inicio, final Date fim, final Integer totalDiasADeduzir) {
		this.inicio = DateUtil.copiaData(inicio);
		this.fim = DateUtil.copiaData(fim);
		this.totalDiasADeduzir = totalDiasADeduzir;
	}

	public Date getInicio() {
		return DateUtil.copiaData(inicio);
	}
	
	public Date getFim() {
		return DateUtil.copiaData(fim);
	}
	
	public Integer getTotalDiasADeduzir() {
		return totalDiasADeduzir;
	}
}
