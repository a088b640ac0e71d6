package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.util.PeriodoUtil;

import java.util.Date;

/**
 * Clips a period's day count to given dates. An informed total takes precedence over counting the
 * days between the dates.
 */
public class ContagemPeriodosParciais {

    public int quantidadeDiasNoPeriodo(final Date dataMaxima, final Date inicio, final Date fim,
            final Integer totalInformado) {

        final int totalReal = this.totalInformadoOuCalculadoDoPeriodo(totalInformado, inicio, fim);

        final int deducaoPeriodo = this.descontoParaPeriodo(dataMaxima, inicio, fim, totalInformado);

        int retorno = totalReal - deducaoPeriodo;

        // Floored at zero, for example when 20 days are informed but 25 days lie past dataMaxima.
        retorno = (retorno > 0) ? retorno : 0;

        return retorno;

    }

    /**
     * Retorna o desconto para o período de acordo com a data informada.<br>
     *  
     * @param dataMaxima Data de referência.
     * @param inicio Início do período
     * @param fim Fim do período
     * @param totalInformado Total informado para o período.
     * @return Desconto para este período
     */
    public int descontoParaPeriodo(final Date dataMaxima, final Date inicio, final Date fim,
            final Integer totalInformado) {
        int sub;
        // A period ending or starting exactly on dataMaxima falls into the intermediate branch. A
        // period starting after it loses its whole total, so quantidadeDiasNoPeriodo gives zero.
        if (fim.before(dataMaxima)) {
            // Período anterior à data de elegibilidade.
            sub = 0;
        } else if (inicio.after(dataMaxima)) {
            // Período posterior
            sub = this.totalInformadoOuCalculadoDoPeriodo(totalInformado, inicio, fim);
        } else {
            // Período intermediário
            sub = PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodoAbertoNoInicio(dataMaxima, fim);
        }
        return sub;
    }

    private int totalInformadoOuCalculadoDoPeriodo(final Integer totalInformado, final Date inicio, final Date fim) {
        // A null total means the days are counted from the dates instead.
        if (totalInformado != null) {
            return totalInformado.intValue();
        } else {
            return PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(inicio, fim);
        }
    }

    /**
     * Significando que a data mínima atua como um início e a data máxima atua como um fim.
     * Realizado um corte nas extremidades do período.
     * 
     * @param dataMinima Inicio, todos antes dela são subtraídos do período.
     * @param dataMaxima Fim, todos após ela são subtraídos do período.
     * 
     * @param inicio Início do período original
     * @param fim Fim do período original
     * 
     * @param totalInformado Dias a ter sido considerados no período.
     * @return Quantidade de dias que estão limitados pela dataMinima e dataMaxima.
     */
    public int quantidadeDiasNoPeriodoLimitado(final Date dataMinima, final Date dataMaxima, final Date inicio, final Date fim,
            final int totalInformado) {
        int totalAntes = 0;
        int totalDepois = 0;
        // The int argument is boxed and never null, so the informed total is always used here.
        final int totalConsiderado = totalInformadoOuCalculadoDoPeriodo(totalInformado, inicio, fim);

        // Se a data de inicio do período está anterior a data mínima
        if (inicio.before(dataMinima)) {
            // Recupera a quantidade de dias no período a ser excluído
            totalAntes = PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodoAbertoNoFim(inicio, dataMinima);
        }
        // Se a data do fim do período está depois da data máxima.
        if (fim.after(dataMaxima)) {
            // Recupera a quantidade de dias no período a ser excluído
            totalDepois = PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodoAbertoNoInicio(dataMaxima, fim);
        }

        // The trimmed days are counted from the calendar, while the base is the informed total.
        // Unlike quantidadeDiasNoPeriodo, no floor at zero is applied.
        return totalConsiderado - totalAntes - totalDepois;
    }
}
