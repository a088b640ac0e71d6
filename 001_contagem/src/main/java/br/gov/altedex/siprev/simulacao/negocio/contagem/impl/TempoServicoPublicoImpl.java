package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoConcomitante;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoOutroRpps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoFicticio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoServicoPublico;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Resgata quantidade de dias de tempo de exercício no serviço público
 *
 */
@Named
public class TempoServicoPublicoImpl implements TempoServicoPublico
{
    @Inject
    /**
     * Implementação injetada de {@link TempoConcomitante}
     */
    private TempoConcomitante tempoConcomitante;

    @Inject
    /**
     * Implementação injetada de {@link TempoContribuicaoOutroRpps}
     */
    private TempoContribuicaoOutroRpps tempoContribuicaoOutroRpps;

    @Inject
    /**
     * Implementação injetada de {@link TempoFicticio}
     */
    private TempoFicticio tempoFicticio;

    /**
     * instancia para verificar e calcular períodos parciais
     */
    private final ContagemPeriodosParciais periodosParciais = new ContagemPeriodosParciais();

    /**
     * Cálculo dos dias de Serviço Público a partir dos filtros de serviço
     * publico de cada período
     *
     * @param dataMaximaContagem utilizada para truncar o período
     * @param periodosContribuicoesRgps
     * @return diasContribuicaoRgpsServicoPublico
     */
    private int calculoDiasServicoPublico(final Date dataMaximaContagem, final List<PeriodoContribuicaoRgpsContagem> periodosContribuicoesRgps)
    {
        // Only public-service periods are summed. Those must carry totalDias, while other periods
        // are skipped without any check.
        int diasContribuicaoRgpsServicoPublico = 0;

        for (final PeriodoContribuicaoRgpsContagem periodoContribuicaoRgps : periodosContribuicoesRgps)
        {
            if (periodoContribuicaoRgps.getServicoPublico())
            {
                if (periodoContribuicaoRgps.getTotalDias() == null)
                {
                    throw new IllegalArgumentException("Total de dias do período de contribuição em RGPS não foi informado.");
                }

                diasContribuicaoRgpsServicoPublico = diasContribuicaoRgpsServicoPublico + this.periodosParciais.quantidadeDiasNoPeriodo(dataMaximaContagem, periodoContribuicaoRgps.getDataInicio(), periodoContribuicaoRgps.getDataFim(), periodoContribuicaoRgps.getTotalDias());
            }
        }

        return diasContribuicaoRgpsServicoPublico;
    }

    @Override
    public int calculoTempoServicoPublico(final Date dataMaximaParaContagem, final ServidorContagem servidor)
    {
        // Requires a non-null dataMaximaParaContagem. Link days, deductions, fictitious time and
        // other-RPPS time are always computed. RGPS time is computed only when the list is
        // present.
        int dias = 0;
        int deducoes = 0;
        int totalRgps = 0;
        int totalOutrosRpps = 0;
        int diasConcomitantes = 0;
        int totalTempoFicticio = 0;
        int diasServicoPublico = 0;

        if (dataMaximaParaContagem == null)
        {
            throw new IllegalArgumentException("Data de referência necessária para o cálculo do tempo no serviço público não informada.");
        }

        // Cálculo de Periodo do Vinculo
        dias = ContagemTempoUtil.recuperaQtdDeDiasDoPeriodoDoVinculo(dataMaximaParaContagem, servidor.getVinculos());
        // Cálculo de Deduções
        deducoes = ContagemTempoUtil.recuperaQtdDeDiasDeDeducoesDoPeriodoDoVinculo(dataMaximaParaContagem, servidor.getVinculos());
        // Cálculo de Tempo Fictício
        totalTempoFicticio = this.tempoFicticio.calculoTempoFicticio(dataMaximaParaContagem, servidor);

        // Contagem apenas se os tempos de contribuicaoRGPS estiverem
        // preenchidos
        if (servidor.getTemposContribuicaoRGPS() != null)
        {
            // soma os dias dos períodos RGPS de serviço público
            totalRgps = this.calculoDiasServicoPublico(dataMaximaParaContagem, servidor.getTemposContribuicaoRGPS());
        }
        // Recupera a quantidade de dias de Tempo de Contribuição com Outro RPPS
        totalOutrosRpps = totalOutrosRpps + this.tempoContribuicaoOutroRpps.calculoTempoContribuicaoOutroRpps(dataMaximaParaContagem, servidor);

        // Recupera a quantidade de dias de Periodos Concomitantes
        diasConcomitantes = this.tempoConcomitante.calculaDiasConcomitanciaEntreRegimes(dataMaximaParaContagem, this.copyServidor(servidor));
        // Soma a quantidade de dias de Serviço Público
        diasServicoPublico = dias + totalTempoFicticio + totalOutrosRpps + totalRgps - (deducoes + diasConcomitantes);

        // Example: 5000 link + 200 fictitious + 1000 other RPPS + 800 RGPS - (100 deductions + 300
        // concurrent) = 6600.
        return diasServicoPublico;
    }

    /**
     * Efetua uma cópia rasa do servidor, e filtra os períodos RGPS de
     * serviço público.
     *
     * Para o calculo correto de períodos concomitantes, é necessário considerar
     * apenas os períodos de serviço público, já que são eles que serão
     * utilizados para soma de período
     *
     * @param servidor
     * @return a cópia do servidor com apenas os períodos RGPS de serviço público
     */
    private ServidorContagem copyServidor(final ServidorContagem servidor)
    {
        // Only these four fields are set on the copy. The vinculos and RPPS lists are the same
        // list objects as in servidor, so changing them through the copy changes the original.
        final ServidorContagem copy = new ServidorContagem();
        copy.setVinculos(servidor.getVinculos());
        copy.setVinculoSelecionado(servidor.getVinculoSelecionado());
        copy.setTemposContribuicaoRPPS(servidor.getTemposContribuicaoRPPS());

        // Copia apenas os períodos de serviço público
        final List<PeriodoContribuicaoRgpsContagem> periodosRgpsServicoPublico = new ArrayList<PeriodoContribuicaoRgpsContagem>();

        if (servidor.getTemposContribuicaoRGPS() != null)
        {
            for (final PeriodoContribuicaoRgpsContagem prgps : servidor.getTemposContribuicaoRGPS())
            {
                if (prgps.getServicoPublico())
                {
                    periodosRgpsServicoPublico.add(prgps);
                }
            }
        }
        // The copy always gets a non-null list, which is empty when servidor has no RGPS periods.
        copy.setTemposContribuicaoRGPS(periodosRgpsServicoPublico);

        return copy;
    }
}
