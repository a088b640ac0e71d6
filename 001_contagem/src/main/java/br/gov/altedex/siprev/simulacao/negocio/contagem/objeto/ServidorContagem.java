/*
 * Aggregates everything counted for one servidor: lists of RPPS periods, RGPS periods and
 * funcional vinculos, an RGPS grand total and one selected vinculo. Each getter returns the stored
 * list reference itself, and each setter keeps the caller's list, so changes made through either
 * side are shared with this object. None of the fields is validated or derived from the others.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.objeto;

import java.util.List;

public class ServidorContagem {
	
	private List<PeriodoContribuicaoRppsContagem> temposContribuicaoRPPS;
	private List<PeriodoContribuicaoRgpsContagem> temposContribuicaoRGPS;
	private List<VinculoFuncionalContagem> vinculos;
	/**
	 * Set separately and never recomputed from temposContribuicaoRGPS, so the total can drift from
	 * the list if either changes alone.
	 */
	private Integer totalGeralPeriodoContribuicaoRgps;
	/**
	 * Nothing checks that this object is one of the entries in vinculos.
	 */
	private VinculoFuncionalContagem vinculoSelecionado;

	public ServidorContagem() {
	}

	public List<PeriodoContribuicaoRppsContagem> getTemposContribuicaoRPPS() {
		return temposContribuicaoRPPS;
	}

	public void setTemposContribuicaoRPPS(final List<PeriodoContribuicaoRppsContagem> temposRPPS) {
		this.temposContribuicaoRPPS = temposRPPS;
	}

	public List<PeriodoContribuicaoRgpsContagem> getTemposContribuicaoRGPS() {
		return temposContribuicaoRGPS;
	}

	public void setTemposContribuicaoRGPS(final List<PeriodoContribuicaoRgpsContagem> temposRGPS) {
		this.temposContribuicaoRGPS = temposRGPS;
	}

	public List<VinculoFuncionalContagem> getVinculos() {
		return vinculos;
	}

	public void setVinculos(final List<VinculoFuncionalContagem> vinculos) {
		this.vinculos = vinculos;
	}

	public Integer getTotalGeralPeriodoContribuicaoRgps() {
		return totalGeralPeriodoContribuicaoRgps;
	}

	public void setTotalGeralPeriodoContribuicaoRgps(final Integer totalGeral) {
		this.totalGeralPeriodoContribuicaoRgps = totalGeral;
	}

	public VinculoFuncionalContagem getVinculoSelecionado() {
		return vinculoSelecionado;
	}

	public void setVinculoSelecionado(final VinculoFuncionalContagem vinculo) {
		this.vinculoSelecionado = vinculo;
	}
}
