package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoFicticio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.Date;

import javax.inject.Named;

/**
 * Resgata quantidade de dias de tempo fictício
 *
 */
@Named
public class TempoFicticioImpl implements TempoFicticio
{
    /**
     * vinculos must be non-null, and an empty list gives 0. Example: recorded fictitious days of
     * 40 and 60 return 200.
     */
    @Override
    public int calculoTempoFicticio(final Date dataMaximaParaContagem, final ServidorContagem servidor)
    {
        int qtdDiasDosVinculos = 0;

        if (servidor.getVinculos() == null)
        {
            throw new IllegalArgumentException("Nenhum vínculo funcional informado para o cálculo do tempo fíctício.");
        }

        // somando a quantidade de dias de tempo fictício dos vínculos
        for (final VinculoFuncionalContagem vinculo : servidor.getVinculos())
        {
            // after is strict, so a link starting on the maximum date itself adds nothing.
            if ((vinculo.getTemposFicticios() != null) && dataMaximaParaContagem.after(vinculo.getDataInicioVinculo()))
            {
                qtdDiasDosVinculos = qtdDiasDosVinculos + vinculo.getTemposFicticios().intValue();
            }
        }

        // O tempo fícto é convertido em tempo
        // efetivo dobrado (multiplicado por 2)
        return qtdDiasDosVinculos * 2;
    }
}
