/*
 * Builds the shared fixture for the counting tests. A Spring annotation context, scanned over the
 * simulation package, is opened once per test class and closed afterwards. Tests get their
 * services from it through bean(). Static factories assemble bonds and RPPS, RGPS and voluntary
 * periods into one server whose periods overlap. Subclasses call servidor() from an instance
 * field, and JUnit 4 builds a new test instance per method, so each test may change its own server
 * freely.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeContagemDeTempoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeGeralContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeProprioContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoFacultativoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRppsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;
import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Base dos testes: os serviços vêm do contêiner, como o chamador os une, e o servidor de teste
 * tem períodos concomitantes.
 */
abstract class ContagemTestBase {

    /**
     * Cut-off date that every count in the subclasses is measured to; it is also the end of bond
     * B.
     */
    protected static final Date DATA_DE_CORTE = data(31, 12, 2009);

    private static AnnotationConfigApplicationContext contexto;

    @BeforeClass
    public static void iniciaContexto() {
        // Scanning the base package wires the services under test through the container, the same
        // way callers receive them, instead of building them with new.
        contexto = new AnnotationConfigApplicationContext("br.gov.altedex.siprev.simulacao");
    }

    @AfterClass
    public static void encerraContexto() {
        // @BeforeClass and @AfterClass run once per concrete subclass, so each test class opens
        // and closes a context of its own.
        contexto.close();
    }

    /**
     * Spring's getBean(Class) returns the single bean of that type and throws if none or several
     * match.
     */
    protected static <T> T bean(final Class<T> tipo) {
        return contexto.getBean(tipo);
    }

    /**
     * Arguments are in day, month, year order, as in the dates written in the tests' comments.
     */
    protected static Date data(final int dia, final int mes, final int ano) {
        return DateUtil.criaData(dia, mes, ano);
    }

    /**
     * Joda rejects an end before the start with IllegalArgumentException; expected values in the
     * tests are built here too, so they compare start, end and chronology alike.
     */
    protected static Interval intervalo(final Date inicio, final Date fim) {
        return new Interval(new DateTime(inicio), new DateTime(fim));
    }

    /**
     * Career start is fixed at 01/01/1990 whatever inicio is, and the count type defaults to
     * GERAL. The voluntary list is a mutable ArrayList so that servidor() can add to it later.
     */
    protected static VinculoFuncionalContagem vinculo(final Date inicio, final Date fim, final int deducoesAte16121998,
            final int deducoesEntre16121998a31122003, final int deducoesApos31122003) {
        final VinculoFuncionalContagem vinculo = new VinculoFuncionalContagem();
        vinculo.setDataInicioCarreira(data(1, 1, 1990));
        vinculo.setDataInicioVinculo(inicio);
        vinculo.setDataFimVinculo(fim);
        vinculo.setTipoDeContagemDeTempo(EnumTipoDeContagemDeTempoContagem.GERAL);
        vinculo.setDeducoesAte16121998(deducoesAte16121998);
        vinculo.setDeducoesEntre16121998a31122003(deducoesEntre16121998a31122003);
        vinculo.setDeducoesApos31122003(deducoesApos31122003);
        vinculo.setTemposContribuicaoFacultativo(new ArrayList<PeriodoContribuicaoFacultativoContagem>());
        return vinculo;
    }

    /**
     * totalDias is stored as given and not derived from the dates; tests pass null enums where the
     * type does not matter and a null total to check rejection.
     */
    protected static PeriodoContribuicaoRppsContagem rpps(final Date inicio, final Date fim, final Integer totalDias,
            final EnumTipoDeContagemDeTempoContagem contagemEspecial, final EnumTipoDeMagisterioRegimeProprioContagem tipoMagisterio) {
        final PeriodoContribuicaoRppsContagem periodo = new PeriodoContribuicaoRppsContagem();
        periodo.setDataInicio(inicio);
        periodo.setDataFim(fim);
        periodo.setTotalDias(totalDias);
        periodo.setContagemEspecial(contagemEspecial);
        periodo.setTipoMagisterio(tipoMagisterio);
        return periodo;
    }

    /**
     * servicoPublico decides whether this RGPS period joins the public-service overlap count.
     */
    protected static PeriodoContribuicaoRgpsContagem rgps(final Date inicio, final Date fim, final Integer totalDias,
            final EnumTipoDeMagisterioRegimeGeralContagem tipoMagisterio, final boolean servicoPublico) {
        final PeriodoContribuicaoRgpsContagem periodo = new PeriodoContribuicaoRgpsContagem();
        periodo.setDataInicio(inicio);
        periodo.setDataFim(fim);
        periodo.setTotalDias(totalDias);
        periodo.setTipoMagisterio(tipoMagisterio);
        periodo.setServicoPublico(servicoPublico);
        return periodo;
    }

    protected static PeriodoContribuicaoFacultativoContagem facultativo(final Date inicio, final Date fim, final Integer totalDias) {
        final PeriodoContribuicaoFacultativoContagem periodo = new PeriodoContribuicaoFacultativoContagem();
        periodo.setDataInicio(inicio);
        periodo.setDataFim(fim);
        periodo.setTotalDias(totalDias);
        return periodo;
    }

    /**
     * Servidor de teste, contado até 31/12/2009:
     * <ul>
     * <li>vínculo A: 01/01/1990 a 31/12/1999 (3652 dias), 10 dias de dedução até 16/12/1998, 5 dias fictícios;</li>
     * <li>vínculo B, selecionado, de professor: 01/01/1999 a 31/12/2009 (4018 dias), concomitante a A em 1999,
     * 400 dias de dedução em cada faixa posterior a 16/12/1998 e contribuição facultativa de 01/01/2003 a
     * 31/12/2004 (731 dias);</li>
     * <li>outro RPPS, magistério médio: 01/01/1985 a 31/12/1989 (1826 dias);</li>
     * <li>RGPS de serviço público: 01/01/1989 a 31/12/1990 (730 dias), concomitante ao outro RPPS em 1989 e a A em
     * 1990.</li>
     * </ul>
     */
    protected static ServidorContagem servidor() {
        // Bond A's 10 deduction days fall only in the first band; its 5 fictitious days are
        // expected as 10 by TemposDeContagemTest.
        final VinculoFuncionalContagem vinculoA = vinculo(data(1, 1, 1990), data(31, 12, 1999), 10, 0, 0);
        vinculoA.setTemposFicticios(5);

        // B ends on the cut-off date, and its 400 + 400 deduction days give the 800 that
        // diasADeduzirDoVinculoSelecionado expects over its whole span.
        final VinculoFuncionalContagem vinculoB = vinculo(data(1, 1, 1999), DATA_DE_CORTE, 0, 400, 400);
        vinculoB.setTipoDeContagemDeTempo(EnumTipoDeContagemDeTempoContagem.PROFESSOR);
        vinculoB.setTipoMagisterio(EnumTipoDeMagisterioRegimeProprioContagem.FUNDAMENTAL);
        // getTemposContribuicaoFacultativo returns the ArrayList set by vinculo(), which is why
        // add works here.
        vinculoB.getTemposContribuicaoFacultativo().add(facultativo(data(1, 1, 2003), data(31, 12, 2004), 731));

        final ServidorContagem servidor = new ServidorContagem();
        // Arrays.asList lists have a fixed size, so tests replace these lists through the setters
        // instead of adding to them.
        servidor.setVinculos(Arrays.asList(vinculoA, vinculoB));
        // The selected bond B is the one that drives the effective-post time (4018) and the
        // voluntary deductions.
        servidor.setVinculoSelecionado(vinculoB);
        servidor.setTemposContribuicaoRPPS(Arrays.asList(rpps(data(1, 1, 1985), data(31, 12, 1989), 1826,
                EnumTipoDeContagemDeTempoContagem.PROFESSOR, EnumTipoDeMagisterioRegimeProprioContagem.MEDIO)));
        servidor.setTemposContribuicaoRGPS(Arrays.asList(rgps(data(1, 1, 1989), data(31, 12, 1990), 730,
                EnumTipoDeMagisterioRegimeGeralContagem.NAO, true)));
        // Equals the sum of the RGPS totals; at the cut-off the RGPS count is expected to be
        // exactly this 730.
        servidor.setTotalGeralPeriodoContribuicaoRgps(730);
        return servidor;
    }
}
