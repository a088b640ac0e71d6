package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.List;

import org.joda.time.Interval;

/**
 * Interface que retorna períodos de tempo que serão concomitantes em um tempo
 * total.
 */
public interface Periodos {

    /**
     * Obter intervalos
     * @param servidor Servidor
     * @return Intervalos de tempo
     */
    List<Interval> obter(ServidorContagem servidor);
    
    /**
     * Obter períodos de deduções.
     * @param servidor Servidor
     * @return Lista de deduções
     */
    List<Deducao> obterDeducoes(ServidorContagem servidor);
}
