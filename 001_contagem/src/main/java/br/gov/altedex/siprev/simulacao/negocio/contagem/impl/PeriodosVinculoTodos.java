/*
 * Provides intervals and optional-time deductions for all of the server's links, unfiltered, in
 * the order returned by getVinculos.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Interval;

public class PeriodosVinculoTodos implements Periodos {

	private final ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao;

	public PeriodosVinculoTodos(
			ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao) {

		this.redutorTempoFacultativoDeducao = redutorTempoFacultativoDeducao;
	}

	@Override
	public List<Interval> obter(ServidorContagem servidor) {
		List<Interval> intervalos = new ArrayList<Interval>();
		// One interval per link, so overlapping links give overlapping intervals; no union is done
		// here.
		for (VinculoFuncionalContagem vinculo : servidor.getVinculos()) {
			intervalos.add(PeriodoObterIntervaloUtil.getIntervalVinculo(vinculo));
		}
		return intervalos;
	}

	@Override
	public List<Deducao> obterDeducoes(ServidorContagem servidor) {
		List<Deducao> resultado = new ArrayList<Deducao>();
		// Each link's deductions are concatenated; an empty link list gives an empty result.
		for (VinculoFuncionalContagem v : servidor.getVinculos()) {
			resultado
					.addAll(redutorTempoFacultativoDeducao
							.obtemDeducoesDosVinculosAbatidosDiasFacultativos(v));
		}

		return resultado;
	}

}
