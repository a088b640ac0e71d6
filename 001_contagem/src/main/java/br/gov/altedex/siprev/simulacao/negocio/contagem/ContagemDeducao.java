package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.Date;
import java.util.List;

import org.joda.time.Interval;

/**
 * Interface que permite calcular quantidade de dias a específicos serem
 * deduzidos de acordo com um período fornecido.
 */
public interface ContagemDeducao {

    /**
     * Cálculo dos dias de dedução para um vínculo.
     * 
     * @param inicio inciício do período.
     * @param fim fim do período.
     * @param deducoes deduções do vínculo funcional.
     * @return quantidade de dias de deduções para este período.
     */
    int calculaDiasADeduzir(Date inicio, Date fim, List<Deducao> deducoes);

    /**
     * Verificar se um período é concomitante a uma dedução.
     * 
     * @param inicio inciício do período.
     * @param fim fim do período.
     * @param deducao dedução.
     * @return true: Concomitante. False: Não concomintante.
     */
    boolean concomitante(Date inicio, Date fim, Deducao deducao);

    /**
     * Obter intervalo concomitante de uma dedução de um vínculo.
     * 
     * @param inicio inciício do período.
     * @param fim fim do período.
     * @param deducao dedução.
     * @return Intervalo concomitante. Nulo: Não concomintante.
     */
    Interval obtemIntervaloDeducaoConcomitante(Date inicio, Date fim, Deducao deducao);

    /**
     * Obter lista de deduções concomitantes a um Vínculo Funcional.
     * 
     * @param vinculo Vínculo.
     * @return Lista de deduções
     */
    List<Deducao> obtemDeducaoDoVinculo(VinculoFuncionalContagem vinculo);

}
