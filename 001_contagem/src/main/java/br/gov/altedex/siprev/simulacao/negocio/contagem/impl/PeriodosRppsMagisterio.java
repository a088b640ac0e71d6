/*
 * Supplies the servidor's RPPS contribution periods that carry a magisterio type as intervals, and
 * gives no deductions.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRppsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Interval;

public class PeriodosRppsMagisterio implements Periodos {


	/**
	 * Any non-null tipoMagisterio is enough to include a period. A null RPPS list gives an empty,
	 * modifiable ArrayList.
	 */
	public List<Interval> obter(ServidorContagem servidor) {
		List<Interval> intervalos = new ArrayList<Interval>();
		if (servidor.getTemposContribuicaoRPPS() != null) {
			for (PeriodoContribuicaoRppsContagem periodo : servidor.getTemposContribuicaoRPPS()) {
				if (periodo.getTipoMagisterio() != null) {
					intervalos.add(PeriodoObterIntervaloUtil.getIntervaloRpps(periodo));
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
