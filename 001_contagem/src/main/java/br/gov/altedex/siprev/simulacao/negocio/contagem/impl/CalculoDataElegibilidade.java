package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;

import java.util.Date;
import java.util.List;

import org.joda.time.Interval;

/**
 * Serviço de cálculo de data de elegibilidade.
 */
public interface CalculoDataElegibilidade {

    /**
     * Algoritmo para obter a data de elegibilidade, isto é, a data em que o tempo requerido
     * é atingido considerando os intervalos informados até a data máxima e as deduções.
     * 
     * @param dataMaximaPossivel data de corte dos intervalos informados.
     * 
     * @param tempoRequerido Tempo total requerido para obter um benefício.
     * 
     * @param intervalos intervalo de datas de trabalho.
     * 
     * @param deducoes deduções a serem consideradas no cálculo.
     * @return Data de elegibilidade. Caso os intervalos não alcancem o tempo requerido, a data máxima
     * somada dos dias faltantes.
     */
    Date calculaDataDeElegibilidade(Date dataMaximaPossivel, int tempoRequerido, List<Interval> intervalos, List<Deducao> deducoes);

}
