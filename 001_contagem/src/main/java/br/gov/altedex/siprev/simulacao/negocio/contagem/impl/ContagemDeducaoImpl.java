/*
 * Counts the deduction days that fall on a period and builds the three fixed deduction bands of a
 * link. calculaDiasADeduzir tests each deduction with concomitante, which only checks whether
 * obtemIntervaloDeducaoConcomitante returns an interval. A deduction with a null start or end is
 * treated as a band that is open on that side. The class holds no mutable state; the four boundary
 * dates are fixed at class load.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.ContagemDeducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;
import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Named;

import org.joda.time.Interval;

/**
 * Cálculos de deduções do tempo com base em período fornecido.
 */
@Named
public class ContagemDeducaoImpl implements ContagemDeducao {

    /** Data limite para deduções. */
    private static final Date DATA_16_12_1998 = DateUtil.criaData(16, 12, 1998);
    /** Data limite para deduções. */
    private static final Date DATA_17_12_1998 = DateUtil.criaData(17, 12, 1998);

    /** Data limite para deduções. */
    private static final Date DATA_31_12_2003 = DateUtil.criaData(31, 12, 2003);

    /** Data limite para deduções. */
    private static final Date DATA_1_1_2004 = DateUtil.criaData(1, 1, 2004);

    @Override
    public int calculaDiasADeduzir(final Date inicio, final Date fim, final List<Deducao> deducoes) {
        int totalDeducoes = 0;

        for (final Deducao d : deducoes) {
            // Para cada periodo deduzido... verifica se há intervalos concomitantes
            if (this.concomitante(inicio, fim, d)) {
                // The deduction's whole total is added however small the overlap is: a 30-day
                // deduction that touches the period on one day adds all 30.
                totalDeducoes += d.getTotalDiasADeduzir();
            }

        }

        return totalDeducoes;
    }

    @Override
    public boolean concomitante(final Date inicio, final Date fim, final Deducao deducao) {
        if (this.obtemIntervaloDeducaoConcomitante(inicio, fim, deducao) != null) {
            return true;
        }
        return false;
    }

    @Override
    public Interval obtemIntervaloDeducaoConcomitante(final Date inicio, final Date fim, final Deducao deducao) {

        // Throws IllegalArgumentException when both dates are null, so each branch below can rely
        // on at least one bound.
        this.verificaNulidadeDatasDeducao(deducao);

        // Open-start band: it matches when the period starts on or before the band's end, and the
        // result is clipped to the earlier of fim and that end.
        if ((deducao.getInicio() == null) && (!inicio.after(deducao.getFim()))) {
            return new Interval(inicio.getTime(), DateUtil.min(fim, deducao.getFim()).getTime());
        }

        // Open-end band: it matches when the period ends on or after the band's start, and the
        // result starts at the later of inicio and that start.
        if ((deducao.getFim() == null) && (!fim.before(deducao.getInicio()))) {
            return new Interval(DateUtil.max(inicio, deducao.getInicio()).getTime(), fim.getTime());
        }

        if ((deducao.getInicio() != null) && (deducao.getFim() != null)) {
            final Interval intervaloDeducao = new Interval(deducao.getInicio().getTime(), deducao.getFim().getTime());
            // Joda's overlap returns null when the two intervals share no time, and also when they
            // only meet at an endpoint.
            final Interval intervaloDeInteresse = new Interval(inicio.getTime(), fim.getTime());

            // Overlap é tornado nulo quando não há concomitância
            return intervaloDeInteresse.overlap(intervaloDeducao);

        }

        // Reached when an open band lies wholly outside the period.
        return null;

    }

    private void verificaNulidadeDatasDeducao(final Deducao deducao) {
        if ((deducao.getInicio() == null) && (deducao.getFim() == null)) {
            throw new IllegalArgumentException("deducao informada deve ter inicio ou fim");
        }

    }

    @Override
    public List<Deducao> obtemDeducaoDoVinculo(final VinculoFuncionalContagem vinculo) {
        // The three bands come out in time order, each carrying the link's own day count for that
        // range.
        final List<Deducao> deducoes = new ArrayList<Deducao>();
        // Cria deduções de acordo com o vínculo
        deducoes.add(new Deducao(null, DATA_16_12_1998, vinculo.getDeducoesAte16121998()));
        deducoes.add(new Deducao(DATA_17_12_1998, DATA_31_12_2003, vinculo.getDeducoesEntre16121998a31122003()));
        deducoes.add(new Deducao(DATA_1_1_2004, null, vinculo.getDeducoesApos31122003()));

        return deducoes;
    }

}
