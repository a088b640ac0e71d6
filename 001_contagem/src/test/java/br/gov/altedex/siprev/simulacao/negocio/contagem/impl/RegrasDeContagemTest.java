/*
 * Tests the static counting rules. ContagemTempoUtil covers overlap and union of unsorted
 * intervals, and bond days and deduction bands counted up to a date. ContagemPeriodosParciais
 * covers how many of a period's days fall up to a date or inside a window.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import static org.junit.Assert.assertEquals;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.Interval;
import org.junit.Test;

public class RegrasDeContagemTest extends ContagemTestBase {

    @Test
    public void uniaoJuntaSobrepostosEContiguos() {
        // Wrapped in an ArrayList and left unsorted on purpose: uniaoDeIntervalos changes this
        // list in place, and the assertion then reads the list itself.
        final List<Interval> intervalos = new ArrayList<Interval>(Arrays.asList(
                intervalo(data(1, 5, 2000), data(31, 5, 2000)),
                intervalo(data(1, 3, 2000), data(31, 3, 2000)),
                intervalo(data(15, 1, 2000), data(29, 2, 2000)),
                intervalo(data(1, 1, 2000), data(31, 1, 2000))));

        // de 15/01 a 31/01/2000
        assertEquals(17, ContagemTempoUtil.calculaDiasDeConcomitanciaIntervalosDesordenados(intervalos));

        // January and 15/01–29/02 overlap, and March starts the day after 29/02, so the three
        // merge into 01/01–31/03; May stays apart because April is missing.
        ContagemTempoUtil.uniaoDeIntervalos(intervalos);
        assertEquals(Arrays.asList(intervalo(data(1, 1, 2000), data(31, 3, 2000)), intervalo(data(1, 5, 2000), data(31, 5, 2000))),
                intervalos);
    }

    @Test
    public void periodoParcialAntesDentroEDepoisDaData() {
        final ContagemPeriodosParciais parciais = new ContagemPeriodosParciais();
        final Date inicio = data(1, 1, 2000);
        final Date fim = data(31, 12, 2000);

        // A date after the period yields the whole totalDias, a date inside it yields the days
        // from the start through that date (31), and a date before the start yields 0.
        assertEquals(366, parciais.quantidadeDiasNoPeriodo(data(1, 1, 2001), inicio, fim, 366));
        assertEquals(31, parciais.quantidadeDiasNoPeriodo(data(31, 1, 2000), inicio, fim, 366));
        // The limited variant counts only the part inside the window 01/02–31/03/2000: 29 February
        // days of the leap year + 31 = 60.
        assertEquals(0, parciais.quantidadeDiasNoPeriodo(data(31, 12, 1999), inicio, fim, 366));
        // de 01/02 a 31/03/2000
        assertEquals(60, parciais.quantidadeDiasNoPeriodoLimitado(data(1, 2, 2000), data(31, 3, 2000), inicio, fim, 366));
    }

    @Test
    public void vinculosEFaixasDeDeducaoContadosAteAData() {
        // Up to 31/12/1995 only A counts, from 01/01/1990: 6 × 365 + the leap day of 1992 = 2191.
        final ServidorContagem servidor = servidor();
        final List<VinculoFuncionalContagem> vinculos = Arrays.asList(vinculo(data(1, 1, 1990), DATA_DE_CORTE, 10, 20, 30));

        // vínculo B começa depois de 31/12/1995
        assertEquals(2191, ContagemTempoUtil.recuperaQtdDeDiasDoPeriodoDoVinculo(data(31, 12, 1995), servidor.getVinculos()));

        // A band counts in full once the date enters it: 10 up to 16/12/1998, 10 + 20 up to
        // 31/12/2003, and all 60 one day later.
        assertEquals(10, ContagemTempoUtil.recuperaQtdDeDiasDeDeducoesDoPeriodoDoVinculo(data(16, 12, 1998), vinculos));
        assertEquals(30, ContagemTempoUtil.recuperaQtdDeDiasDeDeducoesDoPeriodoDoVinculo(data(31, 12, 2003), vinculos));
        assertEquals(60, ContagemTempoUtil.recuperaQtdDeDiasDeDeducoesDoPeriodoDoVinculo(data(1, 1, 2004), vinculos));
    }

    @Test(expected = IllegalArgumentException.class)
    public void diasDosVinculosSemData() {
        // A null date is rejected with IllegalArgumentException.
        ContagemTempoUtil.recuperaQtdDeDiasDoPeriodoDoVinculo(null, servidor().getVinculos());
    }
}
