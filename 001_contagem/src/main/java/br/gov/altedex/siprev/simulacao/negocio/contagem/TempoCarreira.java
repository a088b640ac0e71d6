package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Contagem de tempos
 */
public interface TempoCarreira {

    /**
     * Contar o tempo de carreira.
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTempoCarreira(Date data, ServidorContagem servidor);

}
