/*
 * Exposes only the server's selected link: one interval built by PeriodoObterIntervaloUtil and the
 * deductions computed for that same link.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Interval;

/**
 * Implementação que recupera os periodos do vinculo selecionado para
 * passar como parâmetro para a regra de contagem.
 */
public class PeriodosVinculoSelecionado implements Periodos {

	private final ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao;

	public PeriodosVinculoSelecionado(
			ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao) {
		this.redutorTempoFacultativoDeducao = redutorTempoFacultativoDeducao;
	}
	
	/**
	 * Recupera o período do vinculo selecionado.
	 */
	@Override
    public List<Interval> obter(ServidorContagem servidor) {
		List<Interval> intervalos = new ArrayList<Interval>();
		// The list always holds exactly one element; the selected link goes to
		// PeriodoObterIntervaloUtil without a null check here.
		intervalos.add(PeriodoObterIntervaloUtil.getIntervalVinculo(servidor.getVinculoSelecionado()));
	    return intervalos;
    }

	@Override
    public List<Deducao> obterDeducoes(ServidorContagem servidor) {
		// Deductions cover the selected link only, even when the server has other links.
		return redutorTempoFacultativoDeducao.obtemDeducoesDosVinculosAbatidosDiasFacultativos(servidor.getVinculoSelecionado());
    }

}
