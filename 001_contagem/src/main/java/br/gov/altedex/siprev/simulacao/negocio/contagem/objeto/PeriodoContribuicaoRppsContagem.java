/*
 * Mutable bean for one RPPS contribution period: dates, a day total, a special-count kind and a
 * magistério kind. All fields start null. The dates go through DateUtil.copiaData on get and set,
 * and the rest are kept as given.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.Date;

public class PeriodoContribuicaoRppsContagem {

	private Date dataInicio;
	private Date dataFim;
	private Integer totalDias;
	/**
	 * Holds a value from EnumTipoDeContagemDeTempoContagem; GERAL is one of its choices, so null
	 * and GERAL are distinct states.
	 */
	private EnumTipoDeContagemDeTempoContagem contagemEspecial;
	/**
	 * The regime-próprio enum has no NAO, so the only way to mark no magistério is null.
	 */
	private EnumTipoDeMagisterioRegimeProprioContagem tipoMagisterio;
	
	public PeriodoContribuicaoRppsContagem() {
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

	public EnumTipoDeContagemDeTempoContagem getContagemEspecial() {
		return contagemEspecial;
	}

	public void setContagemEspecial(final EnumTipoDeContagemDeTempoContagem contagemEspecial) {
		this.contagemEspecial = contagemEspecial;
	}
	
	public EnumTipoDeMagisterioRegimeProprioContagem getTipoMagisterio() {
		return tipoMagisterio;
	}
	
	public void setTipoMagisterio(final EnumTipoDeMagisterioRegimeProprioContagem tipoMagisterio) {
		this.tipoMagisterio = tipoMagisterio;
	}
}
