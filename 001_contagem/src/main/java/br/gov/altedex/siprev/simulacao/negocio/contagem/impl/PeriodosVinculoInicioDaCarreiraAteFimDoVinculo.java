/*
 * Supplies the counting rules with one interval running from the selected link's career start to
 * that link's end, plus that link's optional-time deductions. No counting limit date is applied
 * here.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class PeriodosVinculoInicioDaCarreiraAteFimDoVinculo implements
        Periodos {

    /**
     * Computes the deductions; the same instance serves every call.
     */
    private final ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao;

    public PeriodosVinculoInicioDaCarreiraAteFimDoVinculo(
            ContagemDeducaoTempoFacultativo redutorTempoFacultativoDeducao) {
        this.redutorTempoFacultativoDeducao = redutorTempoFacultativoDeducao;
    }

    @Override
    public List<Interval> obter(ServidorContagem servidor) {
        List<Interval> intervalos = new ArrayList<Interval>();

        // Only the end is checked; if the career start falls after this end, Joda's Interval
        // constructor throws.
        if (servidor.getVinculoSelecionado().getDataFimVinculo() == null) {
            throw new IllegalArgumentException(
                    "A data de fim de vínculo não poder nula.");
        }

        DateTime dtInicio = new DateTime(servidor.getVinculoSelecionado()
                .getDataInicioCarreira());
        DateTime dtFim = new DateTime(servidor.getVinculoSelecionado()
                .getDataFimVinculo());
        Interval intervalo = new Interval(dtInicio, dtFim);
        intervalos.add(intervalo);

        return intervalos;
    }

    @Override
    public List<Deducao> obterDeducoes(ServidorContagem servidor) {
        return redutorTempoFacultativoDeducao
                .obtemDeducoesDosVinculosAbatidosDiasFacultativos(servidor
                        .getVinculoSelecionado());
    }
}
