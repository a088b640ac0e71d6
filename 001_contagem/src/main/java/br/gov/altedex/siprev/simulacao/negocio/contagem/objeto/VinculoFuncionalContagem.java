/*
 * Mutable bean for one funcional vinculo: its start and end dates, a career start date, a
 * fictitious-time total, three deduction totals, a time-counting kind, a magistério kind and its
 * facultative contribution periods. Every field starts null after the no-argument constructor. The
 * three dates pass through DateUtil.copiaData in both getter and setter. The list and the numeric
 * and enum fields are stored and returned as the same references, so a caller holding the list
 * shares it with this object.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.Date;
import java.util.List;

public class VinculoFuncionalContagem {
	
	/**
	 * No order between dataInicioVinculo and dataFimVinculo is checked here. A null end is
	 * accepted like any other value.
	 */
	private Date dataFimVinculo;
	private Date dataInicioVinculo;
	/**
	 * Kept apart from dataInicioVinculo. Nothing relates or checks the two dates.
	 */
	private Date dataInicioCarreira;
	/**
	 * A plain Integer total, stored as given, that is not derived from any period or date in this
	 * object.
	 */
	private Integer temposFicticios;
	/**
	 * The three deduction counters are independent Integers, each null until set. None is summed
	 * with, capped by or checked against the others or the vinculo dates, so a caller must fill
	 * all three to get a full picture.
	 */
	private Integer deducoesAte16121998;
	private Integer deducoesApos31122003;
	private Integer deducoesEntre16121998a31122003;
	private EnumTipoDeContagemDeTempoContagem tipoDeContagemDeTempo;
	/**
	 * Uses the regime-próprio enum, which has no NAO, so null is the only "none" value. The field
	 * is independent of tipoDeContagemDeTempo even when that holds PROFESSOR.
	 */
	private EnumTipoDeMagisterioRegimeProprioContagem tipoMagisterio;
	/**
	 * Returned and stored by reference, so edits to the list after
	 * setTemposContribuicaoFacultativo show up here.
	 */
	private List<PeriodoContribuicaoFacultativoContagem> temposContribuicaoFacultativo;
	
	public VinculoFuncionalContagem() {
	}

	public List<PeriodoContribuicaoFacultativoContagem> getTemposContribuicaoFacultativo() {
		return temposContribuicaoFacultativo;
	}

	public void setTemposContribuicaoFacultativo(final List<PeriodoContribuicaoFacultativoContagem> temposFacultativos) {
		this.temposContribuicaoFacultativo = temposFacultativos;
	}

	public Date getDataInicioVinculo() {
		return DateUtil.copiaData(dataInicioVinculo);
	}

	public void setDataInicioVinculo(final Date dataInicioDoVinculo) {
		this.dataInicioVinculo = DateUtil.copiaData(dataInicioDoVinculo);
	}

	public Date getDataFimVinculo() {
		return DateUtil.copiaData(dataFimVinculo);
	}

	public void setDataFimVinculo(final Date dataFimDoVinculo) {
		this.dataFimVinculo = DateUtil.copiaData(dataFimDoVinculo);
	}

	public Date getDataInicioCarreira() {
		return DateUtil.copiaData(dataInicioCarreira);
	}

	public void setDataInicioCarreira(final Date dataInicioDaCarreira) {
		this.dataInicioCarreira = DateUtil.copiaData(dataInicioDaCarreira);
	}

	public EnumTipoDeContagemDeTempoContagem getTipoDeContagemDeTempo() {
		return tipoDeContagemDeTempo;
	}

	public void setTipoDeContagemDeTempo(final EnumTipoDeContagemDeTempoContagem tipoDeContagemDeTempo) {
		this.tipoDeContagemDeTempo = tipoDeContagemDeTempo;
	}

	public EnumTipoDeMagisterioRegimeProprioContagem getTipoMagisterio() {
		return tipoMagisterio;
	}

	public void setTipoMagisterio(final EnumTipoDeMagisterioRegimeProprioContagem tipoMagisterio) {
		this.tipoMagisterio = tipoMagisterio;
	}

	public Integer getDeducoesAte16121998() {
		return deducoesAte16121998;
	}

	public void setDeducoesAte16121998(final Integer deducoesAte16121998) {
		this.deducoesAte16121998 = deducoesAte16121998;
	}

	public Integer getDeducoesEntre16121998a31122003() {
		return deducoesEntre16121998a31122003;
	}

	public void setDeducoesEntre16121998a31122003(final Integer deducoesEntre16121998a31122003) {
		this.deducoesEntre16121998a31122003 = deducoesEntre16121998a31122003;
	}

	public Integer getDeducoesApos31122003() {
		return deducoesApos31122003;
	}

	public void setDeducoesApos31122003(final Integer deducoesApos31122003) {
		this.deducoesApos31122003 = deducoesApos31122003;
	}

	public Integer getTemposFicticios() {
		return temposFicticios;
	}

	public void setTemposFicticios(final Integer temposFicticios) {
		this.temposFicticios = temposFicticios;
	}
}
