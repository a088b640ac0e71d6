package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.ContagemDeducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.util.DateUtil;
import br.gov.altedex.siprev.simulacao.util.IntervalStartComparator;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.Interval;

/**
 * Implementação de Serviço de cálculo de data de elegibilidade.
 */
@Named
public class CalculoDataElegibilidadeImpl implements CalculoDataElegibilidade {

    
    @Inject
    private ContagemDeducao contagemDeducao;

    /**
     * Algoritmo com passos:
     * 01- preparar intervalos (corte e ordenação)
     * 02- iteração dos períodos até satisfação de tempo; havendo folga de dias, a diferença é subtraída da maior data final.
     * 03- Caso o tempo requerido seja superior ao total de dias, adicionará a diferença na data máxima possivel.
     * 04- Do contrário, retorna null.
     * 
     */
    @Override
    public Date calculaDataDeElegibilidade(final Date dataMaxima, final int diasMinimos, final List<Interval> intervalos, final List<Deducao> deducoes) {
        // 01 - preparar intervalos (corte e ordenação).
        List<Interval> todosIntervalos = preparaIntervalos(dataMaxima, intervalos);

        // Cria estrutura para acumular
        ContagemPeriodosDataElegibilidade diasEmPeriodos = new ContagemPeriodosDataElegibilidade(contagemDeducao);
        // Deductions are loaded before any interval, because every subtotal applies them to the
        // span of the intervals added so far.
        diasEmPeriodos.adicionaDeducoes(deducoes);

        // 02- iteração dos períodos até satisfação de tempo 
        int diasContribuicao = 0;
        for (Interval intervalo : todosIntervalos) {
            diasEmPeriodos.adicionaIntervalo(intervalo);

            // The total is recomputed over all accumulated intervals at each step. It can fall
            // when a new interval widens the span into another deduction band.
            diasContribuicao = diasEmPeriodos.calculaDiasPeriodo();
            // Condição de saida de dos intervalos.
            if (diasContribuicao >= diasMinimos) {
                int diferencaDias = diasContribuicao - diasMinimos;
                // Calcula a menor data possível do interavalo com a dedução.
                Date maiorDataFimIntervalo = diasEmPeriodos.obtemMaiorDataFinal();
                // The surplus is taken off the latest end date. For example, 10,000 required and
                // 10,030 reached by an interval ending 31/03 gives 01/03.
                return DateUtil.subtrairDias(maiorDataFimIntervalo, diferencaDias);
            }
        }
        // 03- Caso o tempo requerido seja superior ao total de dias, adicionará a diferença na data máxima possivel.
        if (diasContribuicao < diasMinimos) {
            // Only a shortfall reaches this point. Null is returned only when no interval survives
            // the cut and diasMinimos is zero or less.
            int diferencaDias = diasMinimos - diasContribuicao;
            // With no intervals, the result is dataMaxima plus all diasMinimos days.
            return DateUtil.somarDias(dataMaxima, diferencaDias);
        }
        
        // 04- Caso contrário, deverá retornar null.
        return null;
    }

    /**
     * Aplica a data de corte nos intervalos e os ordena pela data de início.
     * @param dataMaxima Data de corte do intervalo a partir da data máxima
     * @param intervalosConcomitanciaConsiderada Intervalos a preparar
     * @return Intervalos filtrados, ajustados e ordenados.
     */
    private List<Interval> preparaIntervalos(final Date dataMaxima, final List<Interval> intervalosConcomitanciaConsiderada) {
        // Sorting is required, because the accumulator treats the first interval as the earliest
        // start and its overlap count expects intervals in start order.
        List<Interval> resultado = PeriodosUtil.aplicaDataDeCorte(intervalosConcomitanciaConsiderada, dataMaxima);
        
        // Ordena pela data de início.
        Collections.sort(resultado, new IntervalStartComparator());

        return resultado;
    }

}
