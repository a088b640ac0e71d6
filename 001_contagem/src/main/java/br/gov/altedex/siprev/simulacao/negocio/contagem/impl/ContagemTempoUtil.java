/*
 * Counts days for service-time calculations in three ways: the days of each vinculo up to a cutoff
 * date, the deduction days that apply at a reference date, and the days counted more than once
 * across a set of intervals. The overlap count builds on uniaoDeIntervalos. That method turns
 * intervals into half-open day form through NormalizacaoIntervalosUtil, merges every overlapping
 * or touching pair, and turns them back. All members are static and keep no state between calls.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;
import br.gov.altedex.siprev.simulacao.util.DateUtil;
import br.gov.altedex.siprev.simulacao.util.IntervalStartComparator;
import br.gov.altedex.siprev.simulacao.util.PeriodoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public final class ContagemTempoUtil {

	/**
	 * Cutoff compared with dataReferencia to decide whether the deducoesApos31122003 bucket is
	 * added.
	 */
	private static final Date DATA_31_12_2003 = DateUtil.criaData(31, 12, 2003);
	
	/**
	 * Cutoff compared with dataReferencia to decide whether the deducoesEntre16121998a31122003
	 * bucket is added.
	 */
	private static final Date DATA_16_12_1998 = DateUtil.criaData(16, 12, 1998);

	private ContagemTempoUtil() {
	}

	/**
	 * Sums PeriodoUtil day counts per vinculo, taking each end as DateUtil.min of the vinculo's
	 * own end and dataMaximaParaContagem. A vinculo whose resulting end falls before its start
	 * adds nothing, and an empty list gives 0.
	 */
	public static int recuperaQtdDeDiasDoPeriodoDoVinculo(Date dataMaximaParaContagem, List<VinculoFuncionalContagem> listaVinculoFuncionalTO) {

		int qtdDiasDosVinculos = 0;

		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException(
					"A data m\u00e1xima para contagem que \u00e9 necess\u00e1ria para o c\u00e1lculo da quantidade de dias do per\u00edodo do v\u00ednculo n\u00e3o foi informada.");
		}

		for (VinculoFuncionalContagem vinculoFuncionalTO : listaVinculoFuncionalTO) {

			Date inicio = vinculoFuncionalTO.getDataInicioVinculo();
			Date fim = DateUtil.min(vinculoFuncionalTO.getDataFimVinculo(), dataMaximaParaContagem);

			if (!fim.before(inicio)) {
				qtdDiasDosVinculos += PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(inicio, fim);
			}
		}

		return qtdDiasDosVinculos;
	}

	/**
	 * Adds the three deduction buckets of every vinculo and skips null ones. The first bucket
	 * always counts, the second only when dataReferencia is strictly after DATA_16_12_1998, and
	 * the third only when it is strictly after DATA_31_12_2003. dataReferencia is read only when
	 * one of the later buckets is non-null.
	 */
	public static int recuperaQtdDeDiasDeDeducoesDoPeriodoDoVinculo(Date dataReferencia,
			List<VinculoFuncionalContagem> listaVinculoFuncional) {

		int qtdDiasDosVinculos = 0;

		for (VinculoFuncionalContagem vinculoFuncionalTO : listaVinculoFuncional) {

			if (vinculoFuncionalTO.getDeducoesAte16121998() != null) {
				qtdDiasDosVinculos += vinculoFuncionalTO.getDeducoesAte16121998();
			}
			if (vinculoFuncionalTO.getDeducoesEntre16121998a31122003() != null && dataReferencia.after(DATA_16_12_1998)) {
				qtdDiasDosVinculos += vinculoFuncionalTO.getDeducoesEntre16121998a31122003();
			}
			if (vinculoFuncionalTO.getDeducoesApos31122003() != null && dataReferencia.after(DATA_31_12_2003)) {
				qtdDiasDosVinculos += vinculoFuncionalTO.getDeducoesApos31122003();
			}
		}

		return qtdDiasDosVinculos;
	}

	/**
	 * Merges the given list in place into disjoint intervals, so the list must be modifiable and
	 * RandomAccess. Normalizing first makes consecutive days touch: Jan 1–Jan 10 and Jan 11–Jan 20
	 * become [Jan 1, Jan 11) and [Jan 11, Jan 21), abut, merge to [Jan 1, Jan 21), and come back
	 * as Jan 1–Jan 20.
	 */
	public static void uniaoDeIntervalos(List<Interval> intervalosConcomitantes) {

		NormalizacaoIntervalosUtil.normalizaListaIntervalosInPlace(intervalosConcomitantes);
		Collections.sort(intervalosConcomitantes, new IntervalStartComparator());

		boolean haMaisTemposConcomitantes = false;
		// The flag is false after a merge, so the scan restarts from the front. It ends when a
		// full pass merges nothing or only one interval is left; an empty list leaves after one
		// empty pass.
		while (intervalosConcomitantes.size() != 1 && !haMaisTemposConcomitantes) {
			haMaisTemposConcomitantes = true;

			for (int i = 0; i < intervalosConcomitantes.size() && haMaisTemposConcomitantes; i++) {
				for (int j = i + 1; j < intervalosConcomitantes.size() && haMaisTemposConcomitantes; j++) {


					Interval intervalo1 = intervalosConcomitantes.get(i);
					Interval intervalo2 = intervalosConcomitantes.get(j);


					boolean sobreposto = intervalo1.overlaps(intervalo2);
					boolean contiguo = intervalo1.abuts(intervalo2);

					if (sobreposto || contiguo) {

						final Date fim1 = intervalo1.getEnd().toDate();

						final Date fim2 = intervalo2.getEnd().toDate();

						final DateTime ultimoFim = new DateTime(DateUtil.max(fim1, fim2));

						// Sorting by start means intervalo1 starts no later than intervalo2, so
						// its start is the merged start. The merged interval sits at index i with
						// that same start, so the list stays sorted.
						final Interval intervaloNovo = new Interval(intervalo1.getStart(), ultimoFim);

						// Inserting at i shifts both old intervals one place right. Removing i+1
						// drops the old intervalo1, which moves the old intervalo2 back to j for
						// the second removal.
						intervalosConcomitantes.add(i, intervaloNovo);

						intervalosConcomitantes.remove(i + 1);
						intervalosConcomitantes.remove(j);

						haMaisTemposConcomitantes = false;
					}
				}
			}
		}

		NormalizacaoIntervalosUtil.desnormalizaListaIntervalosInPlace(intervalosConcomitantes);
	}

	/**
	 * Returns the days counted more than once: the sum of each interval's days minus the days of
	 * their union. For Jan 1–Jan 10 and Jan 6–Jan 15 the union is Jan 1–Jan 15, so the result is
	 * both counts minus the count of Jan 1–Jan 15.
	 */
	private static int calculaConcomitancia(List<Interval> intervalosNormalizados) {

		int diasConcomitantes = 0;

		// The union runs on an ArrayList copy, so the caller's list is not changed and the
		// RandomAccess check always passes.
		List<Interval> intervalosConcomitantesCopy = new ArrayList<Interval>(intervalosNormalizados.size());
		for (Interval intervalo : intervalosNormalizados) {
			intervalosConcomitantesCopy.add(intervalo);
		}

		int totalDeDiasDosIntervalos = 0;
		for (Interval intervalo : intervalosNormalizados) {
			totalDeDiasDosIntervalos += PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(intervalo.getStart().toDate(),
					intervalo.getEnd().toDate());
		}

		uniaoDeIntervalos(intervalosConcomitantesCopy);


		int totalDeDiasDosIntervalosJuntados = 0;
		for (Interval intervalo : intervalosConcomitantesCopy) {
			totalDeDiasDosIntervalosJuntados += PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(
					intervalo.getStart().toDate(), intervalo.getEnd().toDate());
		}

		diasConcomitantes = totalDeDiasDosIntervalos - totalDeDiasDosIntervalosJuntados;

		return diasConcomitantes;
	}

	/**
	 * Both public entry points do the same work. uniaoDeIntervalos sorts by itself, so input order
	 * does not change the result.
	 */
	public static int calculaDiasDeConcomitanciaIntervalosDesordenados(List<Interval> intervalosDesordenados) {
		return calculaConcomitancia(intervalosDesordenados);
	}

	public static int calculaDiasDeConcomitanciaDeIntervalosPreOrdenados(List<Interval> intervalosOrdenados) {
		return calculaConcomitancia(intervalosOrdenados);
	}

}
