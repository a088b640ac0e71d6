/*
 * Runs each time-count service on the shared server up to the cut-off date and checks the total in
 * days. Other tests replace or change the server's periods to cover clipping at the date, overlaps
 * inside and across regimes, and the teaching filters. They also check that incomplete or inverted
 * periods are rejected with IllegalArgumentException. Each test works on its own server.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import static org.junit.Assert.assertEquals;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoCargoEfetivo;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoCarreira;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoConcomitante;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoFacultativoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoOutroRpps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoRgps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoExercicioMagisterio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoFicticio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoServicoPublico;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeContagemDeTempoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeGeralContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeProprioContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Arrays;

import org.junit.Test;

public class TemposDeContagemTest extends ContagemTestBase {

    private final ServidorContagem servidor = servidor();

    @Test
    public void tempoCargoEfetivoDoVinculoSelecionado() {
        // Only the selected bond B counts, 01/01/1999 to 31/12/2009; bond A is left out.
        assertEquals(4018, bean(TempoCargoEfetivo.class).calculoTempoCargoEfetivo(DATA_DE_CORTE, servidor));
    }

    /**
     * Twenty years of 365 days plus the leap days of 1992, 1996, 2000, 2004 and 2008 make 7305.
     */
    @Test
    public void tempoCarreiraDoInicioDaCarreiraAoFimDoVinculo() {
        // 01/01/1990 a 31/12/2009
        assertEquals(7305, bean(TempoCarreira.class).calculoTempoCarreira(DATA_DE_CORTE, servidor));
    }

    @Test
    public void tempoEnteAtualSemConcomitanciaEDeducoesComFicticio() {
        // 3652 + 4018 - 365 concomitantes - 810 deduzidos + 10 fictícios
        assertEquals(6505, bean(TempoEnteAtual.class).calculoTempoEnteAtual(DATA_DE_CORTE, servidor));
    }

    @Test
    public void tempoContribuicaoOutroRpps() {
        // The RPPS ends before the cut-off, so its 1826 days count whole.
        assertEquals(1826, bean(TempoContribuicaoOutroRpps.class).calculoTempoContribuicaoOutroRpps(DATA_DE_CORTE, servidor));
    }

    /**
     * 01/01/1985–30/06/1989 is 1826 less the 184 days of July–December 1989. The second period's
     * 31 + 28 + 31 + 30 + 31 + 30 = 181 days all overlap, so only 1642 remains.
     */
    @Test
    public void tempoContribuicaoOutroRppsCortadoNaDataERetiradaConcomitancia() {
        servidor.setTemposContribuicaoRPPS(Arrays.asList(
                rpps(data(1, 1, 1985), data(31, 12, 1989), 1826, null, null),
                rpps(data(1, 1, 1989), data(31, 12, 1990), 730, null, null)));

        // até 30/06/1989: 1642 dias do primeiro + 181 do segundo, dos quais 181 concomitantes
        assertEquals(1642, bean(TempoContribuicaoOutroRpps.class).calculoTempoContribuicaoOutroRpps(data(30, 6, 1989), servidor));
    }

    @Test
    public void tempoContribuicaoRgpsTotalMenosOQueFicaAposAData() {
        final TempoContribuicaoRgps tempoRgps = bean(TempoContribuicaoRgps.class);

        // The total of 730 is reduced by the 365 days of 1990 when the date falls before that
        // year.
        assertEquals(730, tempoRgps.calculoTempoContribuicaoRgps(DATA_DE_CORTE, servidor));
        // 01/01/1990 a 31/12/1990 fica após a data
        assertEquals(365, tempoRgps.calculoTempoContribuicaoRgps(data(31, 12, 1989), servidor));
    }

    @Test
    public void tempoContribuicaoFacultativoNoEnteAtual() {
        // B's voluntary period ends before the cut-off, so its 731 days count whole.
        assertEquals(731, bean(TempoContribuicaoFacultativoEnteAtual.class)
                .calculoTempoContribuicaoFacultativoNoEnteAtual(DATA_DE_CORTE, servidor));
    }

    @Test
    public void tempoFicticioContadoEmDobro() {
        // The 5 fictitious days of bond A are expected to count as 10.
        assertEquals(10, bean(TempoFicticio.class).calculoTempoFicticio(DATA_DE_CORTE, servidor));
    }

    @Test
    public void tempoConcomitanteGeralServicoPublicoEEntreRegimes() {
        // Each overlap is a whole year, 365 × 3 = 1095. The public-service figure matches because
        // the only RGPS is public service; between regimes only 1989 and 1990 remain, 730.
        final TempoConcomitante concomitante = bean(TempoConcomitante.class);

        // 1999 entre os vínculos, 1989 entre outro RPPS e RGPS, 1990 entre RGPS e vínculo A
        assertEquals(1095, concomitante.calculoTemposConcomitantesGeral(DATA_DE_CORTE, servidor));
        assertEquals(1095, concomitante.calculoTemposConcomitantesServicoPublico(DATA_DE_CORTE, servidor));
        // a concomitância dentro do próprio regime (1999) não conta entre regimes
        assertEquals(730, concomitante.calculaDiasConcomitanciaEntreRegimes(DATA_DE_CORTE, servidor));
    }

    @Test
    public void tempoConcomitanteServicoPublicoIgnoraRgpsPrivado() {
        // Once the RGPS is private, the general count stays at 1095, while the public-service
        // count keeps only 1999 between the two bonds.
        servidor.getTemposContribuicaoRGPS().get(0).setServicoPublico(false);

        assertEquals(1095, bean(TempoConcomitante.class).calculoTemposConcomitantesGeral(DATA_DE_CORTE, servidor));
        assertEquals(365, bean(TempoConcomitante.class).calculoTemposConcomitantesServicoPublico(DATA_DE_CORTE, servidor));
    }

    /**
     * 6505 + 1826 + 730 + 731 − 730 = 9062; without the RPPS, 6505 + 730 + 731 − 365 = 7601.
     */
    @Test
    public void tempoContribuicaoTotal() {
        // 6505 ente atual + 1826 outro RPPS + 730 RGPS + 731 facultativo - 730 concomitantes entre regimes
        assertEquals(9062, bean(TempoContribuicao.class).calculoTempoContribuicao(DATA_DE_CORTE, servidor));
        // sem outro RPPS: 6505 + 730 + 731 - 365 concomitantes entre RGPS e vínculo A
        servidor.setTemposContribuicaoRPPS(null);
        // A null RPPS list is accepted and counted as no periods.
        assertEquals(7601, bean(TempoContribuicao.class).calculoTempoContribuicao(DATA_DE_CORTE, servidor));
    }

    /**
     * Unlike the contribution total, this sum leaves out the 731 voluntary days: 7680 + 1826 + 730
     * − 810 − 730 = 8696.
     */
    @Test
    public void tempoServicoPublico() {
        // 7670 dos vínculos + 10 fictícios + 1826 outro RPPS + 730 RGPS - 810 deduzidos - 730 concomitantes
        assertEquals(8696, bean(TempoServicoPublico.class).calculoTempoServicoPublico(DATA_DE_CORTE, servidor));
    }

    @Test
    public void tempoExercicioMagisterio() {
        // 4018 do cargo - 810 deduzidos + 10 fictícios + 1826 do RPPS médio - 1095 concomitantes; RGPS "NAO" fora
        assertEquals(3949, bean(TempoExercicioMagisterio.class).calculoTempoExercicioMagisterio(DATA_DE_CORTE, servidor));
    }

    @Test
    public void magisterioSuperiorSoAte16121998EVinculoQueNaoEDeProfessor() {
        // With B switched to GERAL the bond drops out, and teaching marked SUPERIOR counts only up
        // to 16/12/1998. The RPPS gives 365 − 15 = 350 and the RGPS 365 + 350 = 715, and the
        // expected total is their plain sum. The RGPS with a null totalDias is accepted here,
        // while a null total on an RPPS throws in outroRppsSemTotalDeDias.
        servidor.getVinculoSelecionado().setTipoDeContagemDeTempo(EnumTipoDeContagemDeTempoContagem.GERAL);
        servidor.setTemposContribuicaoRPPS(Arrays.asList(
                rpps(data(1, 1, 1998), data(31, 12, 1999), 730,
                        EnumTipoDeContagemDeTempoContagem.PROFESSOR, EnumTipoDeMagisterioRegimeProprioContagem.SUPERIOR),
                rpps(data(1, 1, 1985), data(31, 12, 1989), 1826, EnumTipoDeContagemDeTempoContagem.GERAL, null)));
        servidor.setTemposContribuicaoRGPS(Arrays.asList(
                rgps(data(1, 1, 1997), data(31, 12, 1999), null, EnumTipoDeMagisterioRegimeGeralContagem.SUPERIOR, false),
                rgps(data(1, 1, 1989), data(31, 12, 1990), 730, EnumTipoDeMagisterioRegimeGeralContagem.NAO, true)));

        // RPPS superior: 01/01/1998 a 16/12/1998 = 350; RGPS superior: 01/01/1997 a 16/12/1998 = 715
        assertEquals(1065, bean(TempoExercicioMagisterio.class).calculoTempoExercicioMagisterio(DATA_DE_CORTE, servidor));
    }

    @Test(expected = IllegalArgumentException.class)
    public void semDataDeCorte() {
        // A null cut-off date is rejected.
        bean(TempoContribuicao.class).calculoTempoContribuicao(null, servidor);
    }

    @Test(expected = IllegalArgumentException.class)
    public void outroRppsSemFim() {
        // An RPPS period with no end date is rejected.
        servidor.getTemposContribuicaoRPPS().get(0).setDataFim(null);
        bean(TempoContribuicaoOutroRpps.class).calculoTempoContribuicaoOutroRpps(DATA_DE_CORTE, servidor);
    }

    @Test(expected = IllegalArgumentException.class)
    public void outroRppsSemTotalDeDias() {
        // An RPPS period with no total of days is rejected.
        servidor.getTemposContribuicaoRPPS().get(0).setTotalDias(null);
        bean(TempoContribuicaoOutroRpps.class).calculoTempoContribuicaoOutroRpps(DATA_DE_CORTE, servidor);
    }

    @Test(expected = IllegalArgumentException.class)
    public void facultativoQueTerminaAntesDeComecar() {
        // The end 31/12/2002 falls before the start 01/01/2003, and the period is rejected.
        servidor.getVinculoSelecionado().getTemposContribuicaoFacultativo().get(0).setDataFim(data(31, 12, 2002));
        bean(TempoContribuicaoFacultativoEnteAtual.class).calculoTempoContribuicaoFacultativoNoEnteAtual(DATA_DE_CORTE, servidor);
    }

    @Test(expected = IllegalArgumentException.class)
    public void carreiraSemFimDoVinculo() {
        // The career count needs the selected bond's end date.
        servidor.getVinculoSelecionado().setDataFimVinculo(null);
        bean(TempoCarreira.class).calculoTempoCarreira(DATA_DE_CORTE, servidor);
    }
}
