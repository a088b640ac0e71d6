package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Three day counts of overlapping time for a servidor up to a reference date: overlap across
 * regimes, overlap between public bodies (counted once), and overlap between regimes when there is
 * none inside the same regime.
 */
public interface TempoConcomitante {

    /**
     * <b>Tempo geral concomitante</b>: é o tempo em que a pessoa exerceu simultaneamente atividades previdenciárias em
     * RGPS, RPPS ou RPPS </br>(em outros entes) ou seja, em dois ou nos três regimes ao mesmo tempo.
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTemposConcomitantesGeral(Date data, ServidorContagem servidor);

    /**
     * <b>Tempo concomitante em serviço público</b>: é o tempo em que a pessoa ficou registrada ao mesmo tempo em 
     * dois ou mais órgãos públicos. Esse tempo deve ser contabilizado APENAS UMA vez.
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculoTemposConcomitantesServicoPublico(Date data, ServidorContagem servidor);

    /**
     * <i>Tempo de concomitância de tempos de contribuição entre regimes (no caso em que não há concomitância 
     * no próprio regime, ex.: servidor que participa simultaneamente de RPPS e de RGPS).</i>
     * @param data Data de referência
     * @param servidor Servidor para contagem do tempo
     */
    int calculaDiasConcomitanciaEntreRegimes(Date data, ServidorContagem servidor);
}
