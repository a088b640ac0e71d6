package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Contagem de tempo do cargo efetivo
 */
public interface TempoCargoEfetivo {

    /**
     * Contar o tempo de serviço ligado a cargo efetivo.
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTempoCargoEfetivo(Date data, ServidorContagem servidor);
}
