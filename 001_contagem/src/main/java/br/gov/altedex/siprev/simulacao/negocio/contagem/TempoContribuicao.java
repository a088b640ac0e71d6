package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Contagem de tempo conribuição RPPS
 */
public interface TempoContribuicao {

	/**
     * Contar o tempo de contribuição previdenciário em regimes próprios de previdência social (RPPS) exercido pela pessoa, descontando simultaneidades
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTempoContribuicao(Date data, ServidorContagem servidor);

}
