package id.taltero.user.util.rx.scheduler;

public class SchedulerUtils {
    /**
     * provides a {@link IoMainScheduler} for observables.
     * @return a {@link IoMainScheduler}
     * @param <T> Type param
     */
    public static <T> IoMainScheduler<T> ioToMain() {
        // Returns a new instance on every call; nothing is cached.
        return new IoMainScheduler<>();
    }
}
