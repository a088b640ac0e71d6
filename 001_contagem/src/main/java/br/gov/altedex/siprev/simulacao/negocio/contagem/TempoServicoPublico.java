package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Contagem de tempo de serviço público
 */
public interface TempoServicoPublico {

    /**
     * Tempo em serviço público de entes federativos diversos (ou seja, tempo em EXERCÍCIO DE CARGO PÚBLICO, com
     * vínculo com o ente federativo atual ou com outro ente).
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTempoServicoPublico(Date data, ServidorContagem servidor);

}
