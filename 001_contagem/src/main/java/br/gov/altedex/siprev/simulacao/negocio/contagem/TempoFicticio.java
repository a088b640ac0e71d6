package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Tempo ficticio, a fim de contar contemplar um tempo descontado do tempo de contribuição ou servico público
 */
public interface TempoFicticio {

    /**
     * Contar o tempo fictício.
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTempoFicticio(Date data, ServidorContagem servidor);
}
