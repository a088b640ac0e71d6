/*
 * Gathers intervals and optional-time deductions for every link of the server that has a teaching
 * type set, skipping the rest. obter and obterDeducoes apply the same filter, so each deduction
 * belongs to a link whose interval is returned.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Interval;

public class PeriodosVinculoMagisterio implements Periodos {

    private final ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao;

    public PeriodosVinculoMagisterio(
            ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao) {
        this.redutorTempoFacultativoDeducao = redutorTempoFacultativoDeducao;
    }

    @Override
    public List<Interval> obter(ServidorContagem servidor) {
        List<Interval> intervalos = new ArrayList<Interval>();

        for (VinculoFuncionalContagem vinculo : servidor.getVinculos()) {
            // Links keep the order of getVinculos, and overlapping teaching links are not merged
            // here.
            if (vinculo.getTipoMagisterio() != null) {
                intervalos.add(PeriodoObterIntervaloUtil
                        .getIntervalVinculo(vinculo));
            }
        }
        return intervalos;
    }

    @Override
    public List<Deducao> obterDeducoes(ServidorContagem servidor) {
        List<Deducao> deducoes = new ArrayList<Deducao>();
        // Each matching link's deductions are appended in turn; a server with no teaching link
        // yields an empty list, not null.
        for (VinculoFuncionalContagem v : servidor.getVinculos()) {
            if (v.getTipoMagisterio() != null) {
                deducoes
                        .addAll(redutorTempoFacultativoDeducao
                                .obtemDeducoesDosVinculosAbatidosDiasFacultativos(v));
            }
        }
        return deducoes;
    }

}
