package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.ContagemDeducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.util.DateUtil;
import br.gov.altedex.siprev.simulacao.util.PeriodoUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.joda.time.Interval;

/**
 * Contagem de dados elegibilidade.
 * 
 * Ordenação recebida é preservada até a saida.
 * 
 *
 */
class ContagemPeriodosDataElegibilidade {
    /** Coleção que detalha cada um dos períodos para somar ou excluir. */
    private final List<Interval> todosIntervalos;
    /** Todas deduções */
    private final List<Deducao> deducoes;

    private final ContagemDeducao contagemDeducao;

    /**
     * @param contagemDeducao Regras de dedução.
     */
    public ContagemPeriodosDataElegibilidade(final ContagemDeducao contagemDeducao) {
        this.contagemDeducao = contagemDeducao;
        this.todosIntervalos = new ArrayList<Interval>();
        this.deducoes = new ArrayList<Deducao>();
    }

    /**
     * @param intervalo Intervalo a ser acumulado.
     */
    public void adicionaIntervalo(final Interval intervalo) {
        // No sorting is done here. Callers must add intervals in start order.
        todosIntervalos.add(intervalo);
    }

    /**
     * @param deducoes Adiciona deduções
     */
    public void adicionaDeducoes(final Collection<Deducao> deducoes) {
        this.deducoes.addAll(deducoes);
    }

    /**
     * Soma os dias dos intervalos acumulados, subtraindo concomitâncias e deduções.
     * @return Subtotal
     */
    public int calculaDiasPeriodo() {
        int diasContribuicao = 0;

        for (final Interval intervalo : todosIntervalos) {
            final Date inicio = intervalo.getStart().toDate();
            final Date fim = intervalo.getEnd().toDate();

            // Somar dias
            diasContribuicao += PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(inicio, fim);
        }

        // This throws on an empty list, so call it only after at least one interval has been
        // added.
        final Date menorDataInicioIntervalo = todosIntervalos.get(0).getStart().toDate();
        final Date maiorDataFimDeIntervalo = obtemMaiorDataFinal();
        // Deductions are measured against the whole span from earliest start to latest end, gaps
        // included. A band touched only by a gap still counts.
        final int diasDeduzidos = contagemDeducao.calculaDiasADeduzir(menorDataInicioIntervalo, maiorDataFimDeIntervalo, deducoes);

        // Subtrai concomitantes dos períodos anteriores
        final int diasConcomitantes = ContagemTempoUtil.calculaDiasDeConcomitanciaDeIntervalosPreOrdenados(todosIntervalos);
        // Days covered by more than one interval are counted once.
        diasContribuicao -= diasConcomitantes;

        diasContribuicao -= diasDeduzidos;

        return diasContribuicao;
    }

    /**
     * @return Maior data final entre os intervalos informados.
     */
    public Date obtemMaiorDataFinal() {
        // Returns null while no interval has been added.
        Date fimUltimoIntervalo = null;
        for (final Interval intervalo : todosIntervalos) {
            fimUltimoIntervalo = DateUtil.max(fimUltimoIntervalo, intervalo.getEnd().toDate());
        }
        return fimUltimoIntervalo;
    }

}
