/*
 * Converts Joda intervals between a day-inclusive form and a half-open form whose end is the start
 * of the following day, either for one interval or in place across a list.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

import org.joda.time.DateTime;
import org.joda.time.Interval;

final class NormalizacaoIntervalosUtil {

    private NormalizacaoIntervalosUtil() {
    }

    /**
     * The in-place methods read and write by index, so a list without RandomAccess is refused with
     * IllegalArgumentException.
     */
    private static void verificaRandomAccess(final List<?> lista) {

        if (!(lista instanceof RandomAccess)) {
            throw new IllegalArgumentException("intervalos deve ser uma implementacao de lista com RandomAccess");
        }
    }

    public static void desnormalizaListaIntervalosInPlace(final List<Interval> intervalos) {

        verificaRandomAccess(intervalos);

        for (int i = 0; i < intervalos.size(); i++) {
            Interval atual = intervalos.get(i);

            Interval desnormalizado = desnormalizaIntervalo(atual);
            intervalos.set(i, desnormalizado);
        }
    }

    /**
     * Moves the end to the start of the day before its date and keeps the start, so [Jan 1, Jan
     * 11) comes back as Jan 1–Jan 10.
     */
    public static Interval desnormalizaIntervalo(final Interval intervalo) {
        final DateTime dataFim = intervalo.getEnd().toLocalDate().minusDays(1).toDateTimeAtStartOfDay();

        return intervalo.withEnd(dataFim);
    }

    public static void normalizaListaIntervalosInPlace(final List<Interval> intervalos) {

        verificaRandomAccess(intervalos);

        for (int i = 0; i < intervalos.size(); i++) {
            Interval atual = intervalos.get(i);

            Interval normalizado = normalizaIntervalo(atual);
            intervalos.set(i, normalizado);
        }
    }

    /**
     * Copies into an ArrayList before normalizing, so the given collection is left as it was.
     */
    public static List<Interval> normalizaListaIntervalos(final Collection<Interval> intervalos) {
        List<Interval> resultado = new ArrayList<Interval>(intervalos);

        normalizaListaIntervalosInPlace(resultado);

        return resultado;
    }

    /**
     * Drops the time of day from both ends and adds one day to the end, so a single-day interval
     * Jan 5–Jan 5 becomes [Jan 5, Jan 6).
     */
    public static Interval normalizaIntervalo(final Interval intervalo) {
        final DateTime dataInicio = intervalo.getStart().toLocalDate().toDateTimeAtStartOfDay();
        final DateTime dataFim = intervalo.getEnd().toLocalDate().plusDays(1).toDateTimeAtStartOfDay();

        return new Interval(dataInicio, dataFim);
    }
}
