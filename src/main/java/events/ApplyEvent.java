package events;

/**
 * Posted on the event bus when the user of the jobs module has applied for a job.
 */
public class ApplyEvent {
}
