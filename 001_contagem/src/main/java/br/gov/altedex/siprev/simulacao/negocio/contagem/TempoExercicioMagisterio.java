package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Tempo de exercicio de magisterio pode ser professor de instituições públicas ou privadas
 *
 */
public interface TempoExercicioMagisterio {

    /**
     * <b>Tempo exercício de atividade de magistério</b> na função de professor.
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTempoExercicioMagisterio(Date data, ServidorContagem servidor);
}
