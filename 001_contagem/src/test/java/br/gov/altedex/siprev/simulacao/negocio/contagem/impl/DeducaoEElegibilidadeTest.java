/*
 * Tests the deduction and eligibility services against the shared server. ContagemDeducao turns a
 * bond's three deduction counts into dated bands and charges them to a period.
 * ContagemDeducaoTempoFacultativo lowers those bands by the voluntary days that fall in them. The
 * Periodos implementations choose which intervals and deductions of the server feed the count.
 * CalculoDataElegibilidade walks those intervals to find the date a required number of days is
 * reached.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.gov.altedex.siprev.simulacao.negocio.contagem.ContagemDeducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.Interval;
import org.junit.Test;

public class DeducaoEElegibilidadeTest extends ContagemTestBase {

    /**
     * A fresh server per test, since periodoDaCarreiraSemFimDoVinculo changes it.
     */
    private final ServidorContagem servidor = servidor();

    private final ContagemDeducaoTempoFacultativo redutor = bean(ContagemDeducaoTempoFacultativo.class);

    /**
     * Keeps only the totals, in list order, so the assertions also check the order of the bands.
     */
    private static List<Integer> totais(final List<Deducao> deducoes) {
        final List<Integer> totais = new ArrayList<Integer>();
        for (final Deducao deducao : deducoes) {
            totais.add(deducao.getTotalDiasADeduzir());
        }
        return totais;
    }

    @Test
    public void diasADeduzirDoVinculoSelecionado() {
        final ContagemDeducao contagemDeducao = bean(ContagemDeducao.class);
        final List<Deducao> deducoes = contagemDeducao.obtemDeducaoDoVinculo(servidor.getVinculoSelecionado());

        // Bond B spans 01/01/1999 to the cut-off, touching all three bands: 0 + 400 + 400 = 800.
        assertEquals(800, contagemDeducao.calculaDiasADeduzir(data(1, 1, 1999), DATA_DE_CORTE, deducoes));
    }

    @Test
    public void faixasDeDeducaoConcomitantesAoPeriodo() {
        final ContagemDeducao contagemDeducao = bean(ContagemDeducao.class);
        // Bands come back in date order: index 0 up to 16/12/1998, index 1 to 31/12/2003, and
        // index 2 after that, as the assertions below show.
        final List<Deducao> faixas = contagemDeducao.obtemDeducaoDoVinculo(vinculo(data(1, 1, 1990), DATA_DE_CORTE, 10, 20, 30));

        assertEquals(10, contagemDeducao.calculaDiasADeduzir(data(1, 1, 1990), data(31, 12, 1995), faixas));
        assertEquals(20, contagemDeducao.calculaDiasADeduzir(data(1, 1, 2000), data(31, 12, 2002), faixas));
        // A band's whole total is charged once the period touches it, with no proration: 1990–1995
        // gets the full 10, and 1998–2004 gets 10 + 20 + 30 = 60.
        assertEquals(60, contagemDeducao.calculaDiasADeduzir(data(1, 1, 1998), data(31, 12, 2004), faixas));
        assertFalse(contagemDeducao.concomitante(data(1, 1, 1990), data(31, 12, 1995), faixas.get(2)));
        assertTrue(contagemDeducao.concomitante(data(1, 1, 2000), data(31, 12, 2004), faixas.get(2)));
        // The period 2003–2004 meets the middle band only in 2003, because that band ends on
        // 31/12/2003.
        assertEquals(intervalo(data(1, 1, 2003), data(31, 12, 2003)),
                contagemDeducao.obtemIntervaloDeducaoConcomitante(data(1, 1, 2003), data(31, 12, 2004), faixas.get(1)));
        // faixas abertas: o intervalo concomitante não passa dos limites do período
        assertEquals(intervalo(data(1, 1, 1990), data(31, 12, 1995)),
                contagemDeducao.obtemIntervaloDeducaoConcomitante(data(1, 1, 1990), data(31, 12, 1995), faixas.get(0)));
        // The last band has no end, so the intersection stops at the period's own end, 31/12/2006.
        assertEquals(intervalo(data(1, 1, 2005), data(31, 12, 2006)),
                contagemDeducao.obtemIntervaloDeducaoConcomitante(data(1, 1, 2005), data(31, 12, 2006), faixas.get(2)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void deducaoSemInicioNemFim() {
        // A deduction with neither start nor end is rejected instead of being read as open on both
        // sides.
        bean(ContagemDeducao.class).concomitante(data(1, 1, 1990), data(31, 12, 1995), new Deducao(null, null, 5));
    }

    @Test
    public void deducoesAbatidasDoFacultativoQueCruzaAFaixa() {
        final VinculoFuncionalContagem vinculo = servidor.getVinculoSelecionado();

        // facultativo de 01/01/2003 a 31/12/2004: 365 dias na segunda faixa e 366 na terceira
        assertEquals(Arrays.asList(0, 35, 34), totais(redutor.obtemDeducoesDosVinculosAbatidosDiasFacultativos(vinculo)));
        // The 731 days to reduce are the 365 + 366 inside the second and third bands. The first
        // assertion shows each band lowered by its share, 400 − 365 = 35 and 400 − 366 = 34, with
        // the first band left at 0.
        assertEquals(731, redutor.calculaDiasContribuicaoFacultativaAReduzirDasDeducoes(
                vinculo.getTemposContribuicaoFacultativo().get(0), bean(ContagemDeducao.class).obtemDeducaoDoVinculo(vinculo)));
    }

    @Test
    public void dataDeElegibilidadePelosVinculos() {
        // All bonds are counted: 7305 is the union of A and B, with 1999 counted once, and 79 = 10
        // + 35 + 34 from this object's deductions. 31/12/2009 minus 226 days is 19/05/2009.
        final Periodos periodos = new PeriodosVinculoTodos(redutor);

        // 7305 dias de 1990 a 2009 - 79 deduzidos = 7226: sobram 226 dias antes de 31/12/2009
        assertEquals(data(19, 5, 2009), bean(CalculoDataElegibilidade.class).calculaDataDeElegibilidade(
                DATA_DE_CORTE, 7000, periodos.obter(servidor), periodos.obterDeducoes(servidor)));
    }

    @Test
    public void dataDeElegibilidadeAtingidaOuNaoNosIntervalos() {
        final CalculoDataElegibilidade calculo = bean(CalculoDataElegibilidade.class);
        // The later interval is listed first; the expected dates count the overlap
        // 01/07–31/12/2000 only once.
        final List<Interval> intervalos = Arrays.asList(intervalo(data(1, 7, 2000), data(30, 6, 2001)),
                intervalo(data(1, 1, 2000), data(31, 12, 2000)));
        // With the cut-off at 31/12/2001 the 500 days are passed by 37, giving 30/06/2001 − 37 =
        // 24/05/2001. In the second call nothing is reached by 31/12/2000, so the date moves past
        // the cut-off by the days still missing: 31/12/2000 + 134 = 14/05/2001.
        final List<Deducao> deducoes = Arrays.asList(new Deducao(data(1, 1, 2000), data(31, 12, 2000), 10));

        // 366 + 365 - 184 concomitantes - 10 deduzidos = 537: sobram 37 dias antes de 30/06/2001
        assertEquals(data(24, 5, 2001), calculo.calculaDataDeElegibilidade(data(31, 12, 2001), 500, intervalos, deducoes));
        // cortados em 31/12/2000, somam 366: faltam 134 dias
        assertEquals(data(14, 5, 2001), calculo.calculaDataDeElegibilidade(data(31, 12, 2000), 500, intervalos,
                Collections.<Deducao>emptyList()));
    }

    @Test
    public void periodosQueAlimentamADataDeElegibilidade() {
        final List<Interval> rgps = Arrays.asList(intervalo(data(1, 1, 1989), data(31, 12, 1990)));
        final List<Interval> rpps = Arrays.asList(intervalo(data(1, 1, 1985), data(31, 12, 1989)));
        final List<Interval> facultativo = Arrays.asList(intervalo(data(1, 1, 2003), data(31, 12, 2004)));
        final List<Interval> vinculoB = Arrays.asList(intervalo(data(1, 1, 1999), DATA_DE_CORTE));

        // The only RGPS has teaching type NAO, so the teaching filter returns nothing, while the
        // RPPS marked MEDIO passes the RPPS teaching filter. PeriodosVinculoTodos returns A and B
        // as separate intervals. The career variant returns one interval from the career start to
        // the selected bond's end.
        assertEquals(rgps, new PeriodosRgpsTodos().obter(servidor));
        assertEquals(Collections.emptyList(), new PeriodosRgpsMagisterio().obter(servidor));
        assertEquals(rgps, new PeriodosRgpsServicoPublico().obter(servidor));
        assertEquals(rpps, new PeriodosRppsTodos().obter(servidor));
        assertEquals(rpps, new PeriodosRppsMagisterio().obter(servidor));
        assertEquals(facultativo, new PeriodosFacultativoTodos().obter(servidor));
        assertEquals(facultativo, new PeriodosFacultativoMagisterio().obter(servidor));
        assertEquals(vinculoB, new PeriodosVinculoSelecionado(redutor).obter(servidor));
        assertEquals(vinculoB, new PeriodosVinculoMagisterio(redutor).obter(servidor));
        assertEquals(Arrays.asList(intervalo(data(1, 1, 1990), data(31, 12, 1999)), vinculoB.get(0)),
                new PeriodosVinculoTodos(redutor).obter(servidor));
        assertEquals(Arrays.asList(intervalo(data(1, 1, 1990), DATA_DE_CORTE)),
                new PeriodosVinculoInicioDaCarreiraAteFimDoVinculo(redutor).obter(servidor));

        // RGPS periods carry no deductions. PeriodosVinculoTodos puts A's unreduced bands 10, 0, 0
        // before B's reduced 0, 35, 34; A has no voluntary periods to lower its bands.
        assertEquals(Collections.emptyList(), new PeriodosRgpsTodos().obterDeducoes(servidor));
        assertEquals(Arrays.asList(0, 35, 34), totais(new PeriodosVinculoSelecionado(redutor).obterDeducoes(servidor)));
        assertEquals(Arrays.asList(0, 35, 34), totais(new PeriodosVinculoMagisterio(redutor).obterDeducoes(servidor)));
        assertEquals(Arrays.asList(0, 35, 34),
                totais(new PeriodosVinculoInicioDaCarreiraAteFimDoVinculo(redutor).obterDeducoes(servidor)));
        assertEquals(Arrays.asList(10, 0, 0, 0, 35, 34), totais(new PeriodosVinculoTodos(redutor).obterDeducoes(servidor)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void periodoDaCarreiraSemFimDoVinculo() {
        // Without the bond's end date the career interval cannot be built, and the call throws.
        servidor.getVinculoSelecionado().setDataFimVinculo(null);
        new PeriodosVinculoInicioDaCarreiraAteFimDoVinculo(redutor).obter(servidor);
    }
}
