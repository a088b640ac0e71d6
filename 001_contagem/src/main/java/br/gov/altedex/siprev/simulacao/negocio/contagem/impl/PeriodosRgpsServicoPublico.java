/*
 * Supplies the servidor's RGPS contribution periods marked as public service as intervals, and
 * gives no deductions.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Interval;

public class PeriodosRgpsServicoPublico implements Periodos {

	/**
	 * Each period is kept only when getServicoPublico() is true. A null RGPS list gives an empty,
	 * modifiable ArrayList.
	 */
	public List<Interval> obter(ServidorContagem servidor) {
		List<Interval> intervalos = new ArrayList<Interval>();
		if (servidor.getTemposContribuicaoRGPS() != null) {
			for (PeriodoContribuicaoRgpsContagem periodo : servidor.getTemposContribuicaoRGPS()) {
				if (periodo.getServicoPublico()) {
					intervalos.add(PeriodoObterIntervaloUtil.getIntervaloRgps(periodo));
				}
			}
			return intervalos;
		}
		
		return intervalos;
		
	}

	@Override
	public List<Deducao> obterDeducoes(ServidorContagem servidor) {
		return Collections.emptyList();
	}

}
