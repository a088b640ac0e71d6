package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Contagem de tempo do ente atual
 */
public interface TempoEnteAtual extends ContagemComIntervalos {

	/**
     * <b>Tempo de serviço no ente federativo atual</b>:
     * Tempo de exercício em um cargo ou função dentro do mesmo ente federativo.
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTempoEnteAtual(Date data, ServidorContagem servidor);

}
