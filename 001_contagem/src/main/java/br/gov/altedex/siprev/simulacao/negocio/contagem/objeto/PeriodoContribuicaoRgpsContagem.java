/*
 * Mutable bean for one RGPS contribution period: dates, a day total, a magistério kind and a
 * public-service flag. Every field starts null. The dates go through DateUtil.copiaData in both
 * directions, while the other fields are stored and returned as given.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.Date;

public class PeriodoContribuicaoRgpsContagem {

	private Date dataInicio;
	private Date dataFim;
	/**
	 * Never derived from the two dates here; whoever fills the bean must keep them consistent.
	 */
	private Integer totalDias;
	/**
	 * Uses the general-regime enum, so "no magistério" can be NAO or null, and callers may need to
	 * handle both.
	 */
	private EnumTipoDeMagisterioRegimeGeralContagem tipoMagisterio;
	/**
	 * A Boolean wrapper, so null is a third state besides true and false.
	 */
	private Boolean servicoPublico;
	
	public PeriodoContribuicaoRgpsContagem() {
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
	
	public EnumTipoDeMagisterioRegimeGeralContagem getTipoMagisterio() {
		return tipoMagisterio;
	}
	
	public void setTipoMagisterio(final EnumTipoDeMagisterioRegimeGeralContagem tipoMagisterio) {
		this.tipoMagisterio = tipoMagisterio;
	}

	public Boolean getServicoPublico() {
		return servicoPublico;
	}

	public void setServicoPublico(final Boolean servicoPublico) {
		this.servicoPublico = servicoPublico;
	}
}
