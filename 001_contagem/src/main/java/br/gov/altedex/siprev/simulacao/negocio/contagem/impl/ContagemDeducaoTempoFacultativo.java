package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoFacultativoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.List;

/**
 * Deduction bands of a vínculo, each reduced by the optional contribution days that fall inside
 * that band.
 */
public interface ContagemDeducaoTempoFacultativo {

    /**
     * Obtém as deduções do vínculo, separadas nas faixas:
     * <ul>
     * <li>até 16/12/1998;</li>
     * <li>de 17/12/1998 até 31/12/2003;</li>
     * <li>a partir de 01/01/2004,</li>
     * </ul>
     * abatidos de cada uma os dias de contribuição facultativa concomitantes.
     * @param vinculo Vínculo do servidor.
     * @return Deduções abatidas das contribuições facultativas.
     */
    List<Deducao> obtemDeducoesDosVinculosAbatidosDiasFacultativos(final VinculoFuncionalContagem vinculo);

    /**
     * Calcula os dias do período facultativo concomitantes às deduções fornecidas.
     * @param periodoFacultativo Período facultativo.
     * @param deducoes Deduções a verificar.
     * @return Dias de contribuição descartados por atividade facultativa.
     */
    int calculaDiasContribuicaoFacultativaAReduzirDasDeducoes( final PeriodoContribuicaoFacultativoContagem periodoFacultativo, final List<Deducao> deducoes);
}
