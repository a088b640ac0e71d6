package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoCargoEfetivo;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoConcomitante;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoExercicioMagisterio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoFicticio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeContagemDeTempoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeGeralContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeProprioContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRppsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Resgata quantidade de dias de tempo de exercício de magistério
 *
 */
@Named
public class TempoExercicioMagisterioImpl implements TempoExercicioMagisterio
{
    /**
     * Data a ser utilizada para ser utilizada nas validações
     */
    private static final Date DATA_VALIDACAO_MAGISTERIO = DateUtil.criaData(16, 12, 1998);

    @Inject
    /**
     * Implementação injetada de {@link TempoFicticio}
     */
    private TempoFicticio tempoFicticio;

    @Inject
    /**
     * Implementação injetada de {@link TempoCargoEfetivo}
     */
    private TempoCargoEfetivo tempoCargoEfetivo;

    @Inject
    /**
     * Implementação injetada de {@link TempoConcomitante}
     */
    private TempoConcomitante tempoConcomitante;

    /**
     * instancia para verificar e calcular períodos parciais
     */
    private final ContagemPeriodosParciais periodosParciais = new ContagemPeriodosParciais();

    /**
     * Requires a non-null dataMaximaParaContagem, and servidor must have a vinculoSelecionado.
     * Days from the selected link, its deductions, fictitious time and concurrent time are counted
     * only when that link is PROFESSOR and not SUPERIOR. RPPS and RGPS contribution periods are
     * counted in every case, whenever their lists are present.
     */
    @Override
    public int calculoTempoExercicioMagisterio(final Date dataMaximaParaContagem, final ServidorContagem servidor)
    {
        // Every part starts at zero, so a part that is skipped adds nothing to the result.
        int qtdDiasVinculo = 0;
        int qtdDiasDeducoes = 0;
        int qtdDiasFicticio = 0;
        int diasContribuicaoRPPS = 0;
        int diasContribuicaoRgps = 0;
        int qtdDiasConcomitantes = 0;

        // Valida a Data Máxima Para Contagem
        if (dataMaximaParaContagem == null)
        {
            throw new IllegalArgumentException("Data máxima para contagem necessária para o cálculo do tempo de exercício no magistério não informada.");
        }

        // A SUPERIOR or non-PROFESSOR selected link leaves the first four parts at zero. In that
        // case only the RPPS and RGPS contribution periods can produce days.
        if ((servidor.getVinculoSelecionado().getTipoDeContagemDeTempo() == EnumTipoDeContagemDeTempoContagem.PROFESSOR) && (servidor.getVinculoSelecionado().getTipoMagisterio() != EnumTipoDeMagisterioRegimeProprioContagem.SUPERIOR))
        {
            // Cálculo de Tempo de Cargo Efetivo
            qtdDiasVinculo = this.tempoCargoEfetivo.calculoTempoCargoEfetivo(dataMaximaParaContagem, servidor);

            // Recupera a Quantidade de Dias de Deduções
            qtdDiasDeducoes = ContagemTempoUtil.recuperaQtdDeDiasDeDeducoesDoPeriodoDoVinculo(dataMaximaParaContagem, servidor.getVinculos());

            // Cálculo de Tempo Fictício
            qtdDiasFicticio = this.tempoFicticio.calculoTempoFicticio(dataMaximaParaContagem, servidor);

            // Cálculo de Tempo Concomitante
            qtdDiasConcomitantes = this.tempoConcomitante.calculoTemposConcomitantesGeral(dataMaximaParaContagem, servidor);
        }

        // Verifica se há períodos de contribuição com RPPS
        if (servidor.getTemposContribuicaoRPPS() != null)
        {
            // Recuperar Quantidade de Dias de contribuição RPPS
            diasContribuicaoRPPS = this.recuperaQtdDeDiasDeContribuicaoRppsParaMagisterio(dataMaximaParaContagem, servidor.getTemposContribuicaoRPPS());
        }

        // Verifica se há períodos de contribuição com RGPS
        if (servidor.getTemposContribuicaoRGPS() != null)
        {
            // Recuperar Quantidade de Dias de contribuição RGPS
            diasContribuicaoRgps = this.recuperaQtdDeDiasDeContribuicaoRgpsParaMagisterio(dataMaximaParaContagem, servidor);
        }

        // Example: 3650 link days - 50 deductions + 60 fictitious + 400 RPPS + 200 RGPS - 100
        // concurrent = 4160. No lower bound is applied, so large deductions can make the result
        // negative.
        final int resultado = (qtdDiasVinculo - qtdDiasDeducoes) + qtdDiasFicticio + diasContribuicaoRPPS + diasContribuicaoRgps - qtdDiasConcomitantes;

        return resultado;
    }

    /**
     * Calcula a quantidade de dias de tempo de contribuições com o RPPS
     * relacionadas ao exercício do magistério
     *
     * @param dataMaximaParaContagem
     * @param periodosContribuicoesRpps
     * @return a quantidade de tempo a ser contabilizado
     */
    private int recuperaQtdDeDiasDeContribuicaoRppsParaMagisterio(final Date dataMaximaParaContagem, final List<PeriodoContribuicaoRppsContagem> periodosContribuicoesRpps)
    {
        // Each PROFESSOR period contributes days according to its tipoMagisterio. A type not
        // listed below adds nothing.
        int diasContribuicaoRpps = 0;
        for (final PeriodoContribuicaoRppsContagem periodoContribuicaoRpps : periodosContribuicoesRpps)
        {

            // This check runs before equals so that a null type fails with a clear message. One
            // null aborts the whole calculation.
            this.checkTipoDeContagemEspecial(periodoContribuicaoRpps.getContagemEspecial());
            // Periods of any other special counting type are skipped.
            if (periodoContribuicaoRpps.getContagemEspecial().equals(EnumTipoDeContagemDeTempoContagem.PROFESSOR))
            {
                // Recuperar a quantidade de dias validos de contribuiçãoRPPS
                if (dataMaximaParaContagem.before(periodoContribuicaoRpps.getDataInicio()))
                {
                    continue;
                }

                // getTipoMagisterio must not be null here, or equals throws NullPointerException.
                // This path has no explicit check.
                if ((periodoContribuicaoRpps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeProprioContagem.INFANTIL)) || (periodoContribuicaoRpps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeProprioContagem.FUNDAMENTAL)) || (periodoContribuicaoRpps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeProprioContagem.MEDIO)) || (periodoContribuicaoRpps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeProprioContagem.LEI_11301_2006)))
                {
                    // Calcular o Período do Tempo de Magistério
                    diasContribuicaoRpps = diasContribuicaoRpps + this.periodosParciais.quantidadeDiasNoPeriodo(dataMaximaParaContagem, periodoContribuicaoRpps.getDataInicio(), periodoContribuicaoRpps.getDataFim(), periodoContribuicaoRpps.getTotalDias());
                }

                if (periodoContribuicaoRpps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeProprioContagem.SUPERIOR))
                {
                    // SUPERIOR periods stop counting at whichever is earlier: the maximum date or
                    // DATA_VALIDACAO_MAGISTERIO. Example: with a maximum date of 01/01/2010,
                    // counting ends at 16/12/1998.
                    final Date dtMaximaContagem = DateUtil.min(dataMaximaParaContagem, DATA_VALIDACAO_MAGISTERIO);

                    // Calcular o Período do Tempo de Magistério Superior
                    diasContribuicaoRpps = diasContribuicaoRpps + this.periodosParciais.quantidadeDiasNoPeriodo(dtMaximaContagem, periodoContribuicaoRpps.getDataInicio(), periodoContribuicaoRpps.getDataFim(), periodoContribuicaoRpps.getTotalDias());
                }
            }
        }

        return diasContribuicaoRpps;
    }

    /**
     * Calcula a quantidade de dias de tempo de contribuições com o RGPS
     * relacionadas ao exercício do magistério
     *
     * @param dataMaximaParaContagem
     * @param servidor
     * @return a quantidade de tempo a ser contabilizado
     */
    private int recuperaQtdDeDiasDeContribuicaoRgpsParaMagisterio(final Date dataMaximaParaContagem, final ServidorContagem servidor)
    {
        // The caller only calls this when the RGPS list is non-null.
        int diasContribuicaoRgps = 0;
        final List<PeriodoContribuicaoRgpsContagem> periodosContribuicoesRgps = servidor.getTemposContribuicaoRGPS();

        for (final PeriodoContribuicaoRgpsContagem periodoContribuicaoRgps : periodosContribuicoesRgps)
        {
            // Valida Tipo de Magistério
            this.checkTipoMagisterio(periodoContribuicaoRgps.getTipoMagisterio());

            if (dataMaximaParaContagem.before(periodoContribuicaoRgps.getDataInicio()))
            {
                continue;
            }

            // Recuperar a quantidade de dias validos de contribuiçãoRGPS
            if ((periodoContribuicaoRgps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeGeralContagem.INFANTIL)) || (periodoContribuicaoRgps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeGeralContagem.FUNDAMENTAL)) || (periodoContribuicaoRgps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeGeralContagem.MEDIO)) || (periodoContribuicaoRgps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeGeralContagem.LEI_11301_2006)))
            {
                // Calcular o Período do Tempo de Magistério
                diasContribuicaoRgps = diasContribuicaoRgps + this.calculaTotalDiasRgps(dataMaximaParaContagem, periodoContribuicaoRgps);
            }
            else if (periodoContribuicaoRgps.getTipoMagisterio().equals(EnumTipoDeMagisterioRegimeGeralContagem.SUPERIOR))
            {
                // This applies the same SUPERIOR cap as the RPPS path, at
                // DATA_VALIDACAO_MAGISTERIO.
                final Date dtMaximaContagem = DateUtil.min(dataMaximaParaContagem, DATA_VALIDACAO_MAGISTERIO);

                diasContribuicaoRgps = diasContribuicaoRgps + this.calculaTotalDiasRgps(dtMaximaContagem, periodoContribuicaoRgps);
            }

        }

        return diasContribuicaoRgps;
    }

    /**
     * Auxilia no cálculo de dias no regime geral
     *
     * @param dataMaximaParaContagem
     * @param periodoContribuicaoRgps
     * @return a quantidade de dias do período até a data máxima
     */
    private int calculaTotalDiasRgps(final Date dataMaximaParaContagem, final PeriodoContribuicaoRgpsContagem periodoContribuicaoRgps)
    {
        final Integer totalDias;
        // Only public-service periods pass their recorded totalDias. The others pass null in place
        // of a total.
        if (periodoContribuicaoRgps.getServicoPublico())
        {
            totalDias = periodoContribuicaoRgps.getTotalDias();
        }
        else
        {
            totalDias = null;
        }

        return this.periodosParciais.quantidadeDiasNoPeriodo(dataMaximaParaContagem, periodoContribuicaoRgps.getDataInicio(), periodoContribuicaoRgps.getDataFim(), totalDias);
    }

    /**
     * Valida tipo de contagem especial
     *
     * @param tipoContagemEspecial
     */
    private void checkTipoDeContagemEspecial(final EnumTipoDeContagemDeTempoContagem tipoContagemEspecial)
    {
        if (tipoContagemEspecial == null)
        {
            throw new IllegalArgumentException("Tipo de contagem de tempo especial para magistério em outro RPPS não informado.");
        }
    }

    /**
     * Valida tipo de magistério
     *
     * @param tipoMagisterio
     */
    private void checkTipoMagisterio(final EnumTipoDeMagisterioRegimeGeralContagem tipoMagisterio)
    {
        if (tipoMagisterio == null)
        {
            throw new IllegalArgumentException("Tipo de magistério não informado para o período de contribuição em outro RGPS.");
        }
    }
}
