package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;
import java.util.List;

import org.joda.time.Interval;

/**
 * Interface de contagem de tempos que necessitam obtenção e manipulação de
 * datas através de intervalos.
 */
public interface ContagemComIntervalos {
    /**
     * Obeter intervalos
     * @param periodo Intervalo
     * @param servidor Servidor
     * @return Lista de intervalos.
     */
    List<Interval> getIntervalos(Date periodo, ServidorContagem servidor);
}
