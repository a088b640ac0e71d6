package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.ContagemDeducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.Deducao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoFacultativoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.Interval;

@Named
public class ContagemDeducaoTempoFacultativoImpl implements ContagemDeducaoTempoFacultativo {
    
    @Inject
    private ContagemDeducao contagemDeducao;
    
    /**
     * It keeps no fields, so one instance serves every call.
     */
    private final ContagemPeriodosParciais periodosParciais = new ContagemPeriodosParciais(); 
    
    @Override
    public List<Deducao> obtemDeducoesDosVinculosAbatidosDiasFacultativos(VinculoFuncionalContagem vinculo) {
        List<Deducao> resultado = new ArrayList<Deducao>();
        
        // Lista temporária de deduções
        final List<Deducao> listaTemporariadeducoes = contagemDeducao.obtemDeducaoDoVinculo(vinculo);
        final List<PeriodoContribuicaoFacultativoContagem> periodosFacultativos = vinculo.getTemposContribuicaoFacultativo();
        
        
        // Para cada deducao, 
        // 1) calcula dias totais abatídos dos períodos facultativos concomitantes
        // 2) abate estes dias de facultativo de seu total de dias a deduzir
        // 3) preenche um período com inicio, fim e nova quantidade de dias a deduzir.
        
        for(final Deducao d : listaTemporariadeducoes){
            
            int abatimentoDestaDeducao = 0;

            for(PeriodoContribuicaoFacultativoContagem p : periodosFacultativos){
                // Each band is passed alone, so the abatement counts only days inside that band.
                abatimentoDestaDeducao += this.calculaDiasContribuicaoFacultativaAReduzirDasDeducoes(p, Arrays.asList(d));
            }

            // The band's bounds are kept; only the day count changes.
            resultado.add(new Deducao(d.getInicio(), d.getFim(), d.getTotalDiasADeduzir() - abatimentoDestaDeducao ));
        }
        
        return resultado;
    }
    

    /**
     * Em cada uma das deduções, se houver a concomitância de um período facultativo, 
     * será verificado as concomitâncias e abatidos estes dias do total.<br>
     * 
     * @param periodoFacultativo Período a ter seus dias verificados.
     * @param deducoes Deduções concomitantes a serem consideradas.
     * @return Dias de contribuição descartados por atividade facultativa nas deduções fornecidas.
     */
    @Override
    public int calculaDiasContribuicaoFacultativaAReduzirDasDeducoes(final PeriodoContribuicaoFacultativoContagem periodoFacultativo, 
            final List<Deducao> deducoes) {
        int diasFacultativos = 0;
        Interval deducaoConcomitante = null;
        
        for (final Deducao deducao : deducoes) {
            // The overlap with this single deduction, clipped to the optional period.
            deducaoConcomitante = contagemDeducao.obtemIntervaloDeducaoConcomitante(periodoFacultativo.getDataInicio(), 
                    periodoFacultativo.getDataFim(), deducao);
            
            // This repeats the same lookup, so deducaoConcomitante is non-null inside this branch.
            // Only the days of the informed total that fall inside the overlap are abated.
            if (contagemDeducao.concomitante(periodoFacultativo.getDataInicio(), periodoFacultativo.getDataFim(),
                    deducao)) {
                // Deve abater não o período total.. pois pode ser parcial.. considera apenas a parte concomitante à dedução.
                diasFacultativos += periodosParciais.quantidadeDiasNoPeriodoLimitado(deducaoConcomitante.getStart().toDate(), deducaoConcomitante.getEnd().toDate(), periodoFacultativo.getDataInicio(), periodoFacultativo.getDataFim(), periodoFacultativo.getTotalDias());
            }
        }
        
        return diasFacultativos;
    }
}
