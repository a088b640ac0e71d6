/*
 * Mutable bean for one facultative contribution period, holding start date, end date and a day
 * total. The no-argument constructor leaves every field null until its setter runs. Dates pass
 * through DateUtil.copiaData in both the getter and the setter.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.Date;

public class PeriodoContribuicaoFacultativoContagem {

	private Date dataInicio;
	private Date dataFim;
	/**
	 * Set on its own and never computed from dataInicio and dataFim, so the two can disagree.
	 */
	private Integer totalDias;

	public PeriodoContribuicaoFacultativoContagem() {
	}

	public Date getDataInicio() {
		return DateUtil.copiaData(this.dataInicio);
	}

	public void setDataInicio(final Date inicio) {
		this.dataInicio = DateUtil.copiaData(inicio);
	}

	public Date getDataFim() {
		return DateUtil.copiaData(this.dataFim);
	}

	public void setDataFim(final Date fim) {
		this.dataFim = DateUtil.copiaData(fim);
	}

	public Integer getTotalDias() {
		return totalDias;
	}

	public void setTotalDias(final Integer totalDeDias) {
		this.totalDias = totalDeDias;
	}
}
